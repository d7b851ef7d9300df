/*
 * Replaces everything between a begin marker line and an end marker line with a message. The
 * result is written to a sibling .temp file, which then takes the original's place. Markers are
 * trimmed and compared to trimmed lines ignoring case, and the marker lines themselves are left
 * out of the output. A null or blank message empties the block, which is how RemoveOperate works.
 */
package com.nd.smartcan.scripte.tools.Imp;

import com.nd.smartcan.scripte.tools.IFileOperate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class ModifyOperate implements IFileOperate {
    
    @Override
    public boolean operate(File file, String begin_Identification, String end_Identification,String message) {
        if(file==null){
            System.out.println("请检查文件是否存在");
            return false;
        }
        if(!file.exists()){
            System.out.println("请检查文件是否存在"+file.getPath());
            return  false;
        }
        if(file.canWrite()==false){
            System.out.println("请确保文件是可写的 "+file.getPath());
            return false;
        }
        
        if(begin_Identification==null||begin_Identification.trim().isEmpty()){
            
            System.out.println("请检查begin_Identification标识符，不能为空");
            return false;
        }
        
        if(end_Identification==null||end_Identification.trim().isEmpty()){
            
            System.out.println("请检查end_Identification标识符，不能为空");
            return false;
        }
        begin_Identification=begin_Identification.trim();
        end_Identification=end_Identification.trim();
        
        // Markers that are equal ignoring case could never be told apart, since each line is
        // tested against the begin marker first.
        if(begin_Identification.equalsIgnoreCase(end_Identification)){
            
            System.out.println("开始标识符和结束表示符合一样");
            return false;
        }
               
        
        FileInputStream  fileInputStream=null;
        FileOutputStream fileOutputStream=null;
        // The temp file sits beside the original, so /a/build.gradle becomes /a/build.gradle.temp
        // and the final rename stays within one directory.
        String tempPath=file.getParent()+File.separator+file.getName()+".temp" ;
        
        try{
            fileInputStream=FileUtils.openInputStream(file);
            List<String> contents=IOUtils.readLines(fileInputStream,Charset.forName("UTF-8"));
            
            List<String> wantData=new ArrayList<>();
            
            if(contents!=null&&contents.size()>0){
                
            }else {
                System.out.println("读取的文件内容是空，因此修改失败");
                return false;
            }
            
            String temp=null;
            boolean isAdd=true;
            boolean isSuccBegin_Identification=false;
            boolean isSuccEnd_Identification=false;
            boolean isAddMessage=message!=null&&!message.trim().isEmpty();
            // isAdd starts true. A begin line turns copying off and inserts the message once, and
            // an end line turns copying back on. For example, the lines A, BEGIN, x, END, B with
            // message M give A, M, B. Each begin line inserts the message again, so every marked
            // block in the file is replaced.
            for(int i=0;i<contents.size();i++){
                temp=contents.get(i);
                if(begin_Identification.equalsIgnoreCase(temp.trim())){
                    isAdd=false;
                    isSuccBegin_Identification=true;
                    if(isAddMessage){
                        wantData.add(message);                      
                    }
                } else if(end_Identification.equalsIgnoreCase(temp.trim())){
                    isAdd=true;
                    isSuccEnd_Identification=true;
                }else{
                    if(isAdd){
                        wantData.add(temp);
                    }
                }
            }
            
            
            // Only the presence of each marker is checked here; nothing has been written yet, so
            // the original file stays unchanged on these failures.
            if(isSuccBegin_Identification==false){
                System.out.println("文件内容中没有找到--开始--标识符,修改失败"+begin_Identification);
                return false;
            }
            
            if(isSuccEnd_Identification==false){
                System.out.println("文件内容中没有找到--结束--标识符,修改失败"+end_Identification);
                return false;
            }
            
            File tempFile=new File(tempPath);
            // A leftover temp file is deleted so createNewFile can succeed; if creation still
            // fails, false is returned and the original is untouched.
            if(tempFile.exists()){
                  tempFile.delete();
            }
           boolean success= tempFile.createNewFile();
            if(success==false){
                return success;
            }
            fileOutputStream=FileUtils.openOutputStream(tempFile,true);
            // A null line ending makes Commons IO use the platform line separator, and a
            // multi-line message is written as one entry with its embedded line breaks kept.
            IOUtils.writeLines(wantData,null,fileOutputStream,"UTF-8");
        }catch (IOException e){
            System.out.println("修改文件失败 "+e.getMessage());
            return  false;
        }
        finally {
            // Both streams are closed here, before the rename below replaces the original.
            IOUtils.closeQuietly(fileInputStream);
            IOUtils.closeQuietly(fileOutputStream);
        }
        
        // Deletes the original and renames the temp file onto its path; the result of that rename
        // is the method's result.
        return  MyFileUtils.rename(file,new File(tempPath));
    }
}
