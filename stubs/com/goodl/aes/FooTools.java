// Stand-in for com.goodl.aes, which can't be had.
package com.goodl.aes;

public class FooTools {
    public static String method01(String s) {
        return s;
    }
}
