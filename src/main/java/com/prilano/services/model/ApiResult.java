package com.prilano.services.model;

import java.util.ArrayList;

/** An API answer: the result flag and the items. */
public class ApiResult<T> {

    private boolean result;
    private ArrayList<T> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<T> getOutput() {
        return output;
    }
}
