/*
 * Treats null, the empty string and the exact texts "null" and "undefined" as empty; any other
 * text, even whitespace, is not.
 */
package com.prilelio.v20240815.utils;

public class StringUtils {

    public static Boolean isEmpty(String str) {
        if (str == null){
            return true;
        } else {
            if(str.equals("") || str.equals("null") || str.equals("undefined")) {
                return true;
            }
        }

        return false;
    }


}
