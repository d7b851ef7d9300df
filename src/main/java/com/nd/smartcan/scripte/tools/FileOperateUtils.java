/*
 * Dispatches a marker-based file edit. The type string selects an add, modify or remove operation,
 * and that operation rewrites the text between a begin marker line and an end marker line. The
 * chosen operation's boolean result is passed straight back.
 */
package com.nd.smartcan.scripte.tools;

import com.nd.smartcan.scripte.tools.Imp.AddOperate;
import com.nd.smartcan.scripte.tools.Imp.ModifyOperate;
import com.nd.smartcan.scripte.tools.Imp.RemoveOperate;

import java.io.File;

public final class FileOperateUtils {
    
    /**
     *
     * @param type operate 操作类型
     * @param begin_Identification 开始的标识符
     * @param end_Identification  结束的标识符
     * @param message 要修改的正式数据 被begin_Identification、end_Identification夹在中间的数据
     */
    public static boolean operate(File file,String type,String begin_Identification,String end_Identification,String message){
        
        // Type is matched ignoring case; an unknown or null type gives no operation, and the call
        // returns false without touching the file.
        IFileOperate iFileOperate=getOperate(type);
        if(iFileOperate!=null){
            return iFileOperate.operate(file,begin_Identification,end_Identification,message);
        }else{
            return false;
        }
    }
    
    /**
     * Creates a new instance on every call; calling equalsIgnoreCase on the constant lets a null
     * type fall through to null.
     */
    private static IFileOperate getOperate(String type){
        if(Constants.ADD_TYPE.equalsIgnoreCase(type)){
            return new AddOperate();
        }else if(Constants.MODIFY_TYPE.equalsIgnoreCase(type)){
            return  new ModifyOperate();
        }else if(Constants.REMOVE_TYPE.equalsIgnoreCase(type)){
            return new RemoveOperate();
        }else{
            return null;
        }
    }
}
