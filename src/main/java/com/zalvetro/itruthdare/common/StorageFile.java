/*
 * Manages one file in the app's private data directory, at DATA_PATH plus a folder (by default
 * files) plus a file name. open creates the folder if needed and opens the file read-write with
 * its channel, and close releases both, so callers pair open with close. The static helpers stream
 * a bundled asset into such a file in 1024-byte chunks, and isSDCardWritable checks the external
 * storage state.
 */
package com.zalvetro.itruthdare.common;

import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public class StorageFile {
	/**
	 * It ends in a slash, so getRootPath can append the folder name directly.
	 */
	public final static String DATA_PATH = Environment.getDataDirectory()+"/data/com.zalvetro.itruthdare/";

	private RandomAccessFile dataFile;

	private String folder="files";
	
	private String fileName;

	private FileChannel channel;

	public StorageFile(String fileName){
		this.fileName = fileName;
	}
	
	public StorageFile(String folder,String fileName){
		this.folder = folder;
		this.fileName = fileName;
	}
	
	
	public static void copy(AssetManager assetManager, String fromPath,String folder,String file) {

		StorageFile storageFile = new StorageFile(folder,file);
		// An existing target is never overwritten, so this copies at most once per file. A failed
		// copy removes its partial file, so a later call copies again.
		if(storageFile.isFileExist()) return ;

		InputStream inputStream = null;
		try{
			RandomAccessFile accessFile = storageFile.open();
			inputStream = assetManager.open(fromPath);
			byte buffer[] = new byte[1024];
			int len = 0;
			// read returns -1 at the end of the stream, which ends the loop.
			while((len=inputStream.read(buffer))>0){
				accessFile.write(buffer, 0, len);
			}
		}catch(Exception ex){
			ex.printStackTrace();
			storageFile.close();
			storageFile.removeFile();
		}finally{
			storageFile.close();
			closeInput(inputStream);
		}
	}
	
	public static void copysqlite(AssetManager assetManager, String fromPath,String folder,String file) {

		StorageFile storageFile = new StorageFile(folder,file);
		// The target is deleted first, so every call rewrites the file from the asset instead of
		// keeping an earlier copy.
		storageFile.removeFile();
		if(storageFile.isFileExist()) return ;

		InputStream inputStream = null;
		try{
			RandomAccessFile accessFile = storageFile.open();
			byte[] fileHead =new byte[]{0x53, 0x51, 0x4c, 0x69, 0x74, 0x65, 0x20, 0x66, 0x6f, 0x72, 0x6d, 0x61, 0x74, 0x20, 0x33, 0x00};
			// A fixed 16-byte prefix is written first, so the file holds that prefix followed by
			// the asset's bytes.
			accessFile.write(fileHead);
			inputStream = assetManager.open(fromPath);
			byte buffer[] = new byte[1024];
			int len = 0;
			while((len=inputStream.read(buffer))>0){
				accessFile.write(buffer, 0, len);
			}
		}catch(Exception ex){
			// On failure, only the stack trace is printed, and any partly written file stays in
			// place.
			ex.printStackTrace();
		}finally{
			storageFile.close();
			closeInput(inputStream);
		}
	}

	private static void closeInput(InputStream inputStream){
		if(inputStream !=null){
			try {
				inputStream.close();
			} catch (IOException e) {
			}
		}
	}
	public static boolean isSDCardWritable() {

		boolean mExternalStorageAvailable = false;
		boolean mExternalStorageWriteable = false;
		String state = Environment.getExternalStorageState();

		// Only MEDIA_MOUNTED yields true; a read-only mount counts as available but not writable.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mExternalStorageAvailable = mExternalStorageWriteable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			mExternalStorageAvailable = true;
			mExternalStorageWriteable = false;
		} else {
			mExternalStorageAvailable = mExternalStorageWriteable = false;
		}

		return mExternalStorageAvailable && mExternalStorageWriteable;
	}
	
	public void close(){
		if(channel !=null){
			try {
				channel.close();
			} catch (IOException e) {
			}
		}

		if(dataFile !=null){
			try {
				dataFile.close();
			} catch (IOException e) {
			}
		}
		
	}

	public File confirmPath(){
		String sp = getRootPath();
		File folder = new File(sp);
		if(!folder.exists()) folder.mkdirs();
		return folder;
	}

	public void destroy(){
		close();
	}

	public FileChannel getChannel() {
		return channel;
	}


	public RandomAccessFile getDataFile() {
		return dataFile;
	}

	public String getFileName(){
		return fileName;
	}


	/**
	 * For example, the folder files and the name a.db give DATA_PATH followed by files/a.db.
	 */
	public String getFilePath(){
		return getRootPath()+"/"+fileName;
	}



	public String getRootPath(){
		return DATA_PATH+folder;
	}

	public boolean isFileExist(){
		File file= new File(getFilePath());
		return file.exists();
	}

	public RandomAccessFile open() throws FileNotFoundException{
		// Any previously opened handle is closed first, so reopening does not leave the old one
		// open.
		close();
		confirmPath();
		try{
			// Mode rw creates the file if it is missing and keeps any existing content, with
			// writes starting at offset 0.
			dataFile = new RandomAccessFile(new File(getFilePath()),"rw");
			channel = dataFile.getChannel();
		}catch(FileNotFoundException ex){
			Log.e("FileStorage", "Error to Close or Create DataFile. "+ex.getMessage());
			throw ex;
		}
		return dataFile;
	}
	
	public void removeFile(){
		File fileToDel= new File(getFilePath());
		// A missing file is not an error, and the result of delete is ignored.
		if(fileToDel.exists()) fileToDel.delete() ;
	}
}
