/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.welriren.base.bean;

public class AppEntityHelper {
}
