/*
 * Command-line entry point that expects "run" followed by -help, -mw or -version. For -mw it
 * passes the third argument to ModifyWorkSpaceAdapter as a workspace folder. Fewer than two
 * arguments prints help.
 */
package com.nd.smartcan.scripte.tools;

import com.nd.smartcan.scripte.tools.business.ModifyWorkSpaceAdapter;

public class Main {
    
    public static void main(String []args){
        
        if(args==null){ 
            print("请输入参数 见 run -help");
            return;
        }
        // With two or more arguments, a first word other than run, or an unrecognised option,
        // prints nothing at all.
        if(args.length>=2){
            String code =args[0];
            String  order=args[1];
            if("run".equals(code)){
                if("-help".equals(order)){
                        help(args);
                }else if("-mw".equals(order)){
                    modifyWorkSpace(args);
                }else if("-version".equals(order)){
                    print("scripte_tools_test version \"1.0.0\"");
                }
            }
           
        }else{
            help(args);
        }
    }
    
    private static void modifyWorkSpace(String[] args){
             // -mw needs a path as the third argument; a missing or blank path shows help instead.
             if(args.length<3){
                 help(args);
                 return;
             }

             String workSpacePath=args[2];
             if(workSpacePath==null||workSpacePath.trim().isEmpty()){
                    help(args);
             }else{
                 // The returned boolean is not used here; the adapter prints its own summary.
                 ModifyWorkSpaceAdapter.modifyWorkSpace(workSpacePath);
             }
    }
    
    /**
     * args is not used; the same three help entries are printed every time.
     */
    private static void help(String[] args){
        print(" run -version "+"查看版本号");
        print(" run -help " +"查看命令");
        print(" run -mw 工作空间地址（settings.gradle所在的文件夹）\n        " +
                "window环境举例在scripte_tools_testV1.0.0.jar所在文件夹执行如下脚本 java -jar scripte_tools_testV1.0.1.jar run -mw \"I:\\test - copy\" \n        让工作空间本地可运行 如有问题请99u张三（000000）\n" 
                );
    }
    
    private static void print(String value){
        System.out.println(value);  
    }
}
