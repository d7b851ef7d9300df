/*
 * Adds content between markers by delegating to ModifyOperate, but first rejects a null or empty
 * message by printing a notice and returning false.
 */
package com.nd.smartcan.scripte.tools.Imp;

import com.nd.smartcan.scripte.tools.IFileOperate;

import java.io.File;

public class AddOperate implements IFileOperate {
    
    @Override
    public boolean operate(File file, String begin_Identification, String end_Identification,String message) {
        
        // A message of only spaces passes this check, but ModifyOperate treats it as blank and
        // simply empties the block.
        if(message!=null&&!message.isEmpty()){
            return new ModifyOperate().operate(file,begin_Identification,end_Identification,message);
        }else{
            System.out.print("要添加的内容不能为空");
        }
        
        return false;
    }
}
