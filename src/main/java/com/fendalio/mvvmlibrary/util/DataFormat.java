/*
 * Declares an empty public class with no members.
 */
package com.fendalio.mvvmlibrary.util;

public class DataFormat {
}
