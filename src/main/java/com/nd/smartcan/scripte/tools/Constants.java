/*
 * Holds the three operation-type strings that FileOperateUtils matches, ignoring case, to choose a
 * file operation.
 */
package com.nd.smartcan.scripte.tools;

public final class Constants {
    
    /**
     * 删除
     */
    public static final String REMOVE_TYPE="remove";
    /**
     * 添加
     */
    public static final String ADD_TYPE ="add";
    /**
     * 仅修改
     */
    public static final String MODIFY_TYPE ="modify";
}
