package com.dalteria.app.mode;

/**
 * Category of goods_getClassList. No field of it is read anywhere, so it declares none.
 */
public class PageHomeClassifyInfo {
}
