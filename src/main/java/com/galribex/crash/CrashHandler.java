/*
 * Takes over as the process-wide default uncaught-exception handler through one shared instance.
 * init must run first: it keeps the application context used for package lookups, and the previous
 * default handler that crashes are later passed on to. On a crash, uncaughtException starts a
 * CrashSender thread, fills deviceInfo with the app version and the readable Build fields, writes
 * the stack trace chain to a timestamped file under a crash folder on external storage, then
 * delegates.
 */
package com.galribex.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	private static CrashHandler instance = new CrashHandler();
	private Context mContext;
    private Thread.UncaughtExceptionHandler defaultHandler;  
    /**
     * Filled by collectDeviceInfo with string keys and string values; entries from one crash are
     * overwritten by the next, never cleared.
     */
    private Map deviceInfo = new HashMap();  
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    
    
    public static CrashHandler getInstance() {
    	return instance;
    }
    
    private CrashHandler() {}
    
    public void init(Context context) {
    	// The application context is kept rather than the caller's, so an Activity passed in is
    	// not held for the life of the process.
    	this.mContext = context.getApplicationContext();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();  
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    
 // dump到文件   
    private String writeCrashFile(Throwable throwable) {  
    	String result = null;
        StringBuffer sb = new StringBuffer();  
        StringWriter writer = new StringWriter();  
        PrintWriter printWriter = new PrintWriter(writer);  
        // The full trace already lists each cause; the loop below prints every cause again as its
        // own trace after it.
        throwable.printStackTrace(printWriter);  
        Throwable cause = throwable.getCause();  
        while (cause != null) {  
            cause.printStackTrace(printWriter);  
            cause = cause.getCause();  
        }  
        printWriter.close();  
        sb.append(writer.toString());
        try {  
      	  long timestamp = System.currentTimeMillis();  
      	  String time = dateFormat.format(new Date());  
      	  // The millisecond timestamp after the formatted time keeps two crashes in the same
      	  // second from getting the same file name.
      	  String fileName = "crash-" + time + "-" + timestamp + ".log";  
      	  result = fileName;
      	  // The name is returned whether or not storage is mounted; only a thrown exception turns
      	  // the result into null.
      	  if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory() + File.separator + "crash/";  
                File dir = new File(path);  
                if (!dir.exists()) {  
                    dir.mkdirs();  
                }  
                FileOutputStream fos = new FileOutputStream(path + fileName);  
                try {
                    fos.write(sb.toString().getBytes());  
                } finally {
                    fos.close();  
                }
          }
        } catch (Exception e) {  
          	CrashLog.error("an error occured while writing file...", e);  
          	result = null;
        }
        
        return result;
    } 
    
    @Override
    public void uncaughtException(Thread t, Throwable e) {
    	boolean handleException = e != null;  
    	
        if (handleException) {  
	      	new CrashSender(this).start();
	      	collectDeviceInfo(mContext);  
	      	writeCrashFile(e);  
        }
        
        // A null throwable goes straight to the saved handler; any other crash, handled above,
        // waits one second before being passed on, and stops here if no handler was saved.
        if (!handleException && defaultHandler != null) {  
	      	defaultHandler.uncaughtException(t, e);  
        } else {  
	      	try {  
	      		Thread.sleep(1000);  
	      	} catch (InterruptedException ex) {
	          	CrashLog.error("", ex);
	      	}  
	      	if (defaultHandler != null)
	      		defaultHandler.uncaughtException(t, e);  
        }
	}
    
 // 收集设备参数信息  
    private void collectDeviceInfo(Context ctx) {  
      	try {  
          	PackageManager pm = ctx.getPackageManager();  
          	PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);  
          	if (pi != null) {  
	              String versionName = pi.versionName == null ? "null" : pi.versionName;  
	              String versionCode = pi.versionCode + "";  
	              deviceInfo.put("versionName", versionName);  
	              deviceInfo.put("versionCode", versionCode);  
          	}  
      	} catch (PackageManager.NameNotFoundException e) {
      		CrashLog.error("an error occured when collect package info", e);
      	}  
      
      	// field.get(null) reads only static fields; a non-static field or a null value throws, and
      	// the catch logs it and moves on to the next field.
      	Field[] fields = Build.class.getDeclaredFields();  
      	for (Field field : fields) {
	      	try {  
	          	field.setAccessible(true);  
	          	deviceInfo.put(field.getName(), field.get(null).toString());
	      	} catch (Exception e) {
	      		CrashLog.error("an error occured when collect crash info", e);
	      	}
      	}
    }  
}
