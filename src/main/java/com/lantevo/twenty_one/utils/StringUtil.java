/*
 * Validates mobile numbers with a whole-string regex: "10000000000" fails, and so do twelve
 * digits.
 */
package com.lantevo.twenty_one.utils;

public class StringUtil {

    /**
     * 大陆手机号：11 位，以 1 开头，第二位为 3 到 9
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
