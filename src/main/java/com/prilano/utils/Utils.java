package com.prilano.utils;

/**
 * Keeps the signed-in user. Sign-in itself is not part of this app: signIn is its stand-in, the
 * one call that sets the user. With no user signed in, the uid is empty.
 */
public class Utils {

    private static String uid = "";
    private static String userName = "";
    private static String userEmail = "";

    public static void signIn(String uid, String userName, String userEmail) {
        Utils.uid = uid;
        Utils.userName = userName;
        Utils.userEmail = userEmail;
    }

    public static String getUid() {
        return uid;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getUserEmail() {
        return userEmail;
    }
}
