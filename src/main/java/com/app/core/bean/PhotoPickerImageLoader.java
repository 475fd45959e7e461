/*
 * Declares an empty class with no fields or methods.
 */
package com.app.core.bean;

public class PhotoPickerImageLoader {
}
