package com.book.drinkcounter.bean;

/**
 * 基本信息；调用方不取其成员
 */
public class BasicInfo {
}
