package com.app.kangaroo.bean;

/**
 * 空的占位类
 */
public class BodyInfoMarker {
}
