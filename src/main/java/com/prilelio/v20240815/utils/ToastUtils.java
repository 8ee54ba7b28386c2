/*
 * Declares a class with no fields or methods.
 */
package com.prilelio.v20240815.utils;

public class ToastUtils {
}
