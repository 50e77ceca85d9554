/*
 * Static helpers for files and folders: existence checks, creating files and folders on demand,
 * recursive deletion and size totals, splitting paths on '/', reading whole or partial files into
 * byte arrays, writing bytes or text by append or overwrite, and setting permissions through the
 * chmod command. No state is shared apart from the log tag, so any method can be called alone;
 * checkAndCreadFolder is synchronized on the class. Some methods build on others: the StringBuffer
 * write relies on checkAndCreadFile, and string2File writes into the "img" folder that getFilePath
 * creates. Most failures are logged or printed and turned into false, null or 0; only write and
 * toByteArray let IOException escape.
 */
package com.obdaza.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * 文件和SD卡的工具类
 */
public final class FileUtil {
	private static final String TAG = "FileUtil";

	/**
	 * 检查给定的文件是否存在(完整的路径名称)
	 * @param strFileFullName 路径名称
	 * @return 返回true表示存在，否则false
	 */
	public static boolean checkFileExist(String strFileFullName) {
		File file = new File(strFileFullName);

		// exists() is also true for a directory, so a folder path passes this check too.
		return file.exists();
	}
	
	/**
	 * 检查文件是否存在，不存在则新建
	 * @param file 文件路径
	 * @return 布尔型
	 */
	public static boolean checkAndCreadFile(File file) {
		// Starts true so an already existing file counts as success without touching the disk.
		boolean bRet = true;
		
		if (!file.exists()) {
			try {
				// Parent folders are created first because createNewFile fails when they are
				// missing; the mkdirs result is ignored, and any failure shows up in
				// createNewFile. A path with no parent gives a null parent here, which the catch
				// turns into false.
				file.getParentFile().mkdirs();
				// createNewFile returns false if the file appeared after the exists check, so that
				// case reports failure even though the file now exists.
				bRet = file.createNewFile();
			}
			catch (Exception e) {
				e.printStackTrace();
				bRet = false;
			}
		}

		return bRet;
	}

	/**
	 * Makes sure the folder exists, creating every missing parent; the result is true when the
	 * path already existed (even as a plain file) or mkdirs succeeded. Because the method is
	 * synchronized on the class, concurrent calls run one at a time.
	 */
	public static synchronized boolean checkAndCreadFolder(String strFolder) {
		boolean bRet = true;
		File file = new File(strFolder);

		if (!file.exists()) {
			if (file.mkdirs()) {
				Log.i(TAG, "checkAndCreadFolder file.mkdirs() ok folder="+strFolder);
				bRet = true;
			}
			else {
				Log.i(TAG, "checkAndCreadFolder file.mkdirs() error folder="+strFolder);
				bRet = false;
			}
		}

		return bRet;
	}

	/**
	 * 递归删除目录以及目录下所有文件
	 * @param dir 目录
	 */
	public static void delDir(File dir) {

		// Returns quietly for a missing path or a plain file, so only directories are ever
		// removed.
		if (!dir.exists() || !dir.isDirectory())
			return;

		String[] tempList = dir.list();
		File temp = null;
		// Children are cleared depth first because File.delete removes a directory only when it is
		// empty; a failed delete is ignored, and then the final delete of dir also fails without
		// notice.
		for (int i = 0; i < tempList.length; i++) {
			temp = new File(dir, tempList[i]);
			if (temp.isDirectory()) {
				delDir(temp);
			}
			else {
				temp.delete();
			}
		}

		dir.delete();
	}

	/**
	 * 删除文件
	 * @param strFile 文件路径
	 * @return 是否删除成功
	 */
	public static boolean delFile(String strFile) {
		// Stays false both when the file is absent and when delete fails, so callers cannot tell
		// those cases apart.
		boolean bRet = false;

		try {
			File file = new File(strFile);
			if (file.exists()) {
				bRet = file.delete();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return bRet;

	}
	
	/**
	 * 得到文件名称（有后缀或无后缀）   xxx.jpg   xxx
	 * @param strFile 文件路径
	 * @param bSuffix 是否带后缀
	 * @return 文件名称，无法解析时为null
	 */
	public static String getDirFileName(String strFile, boolean bSuffix){
		
		String strDir = null;
		
		if (bSuffix) {
			// With the suffix kept, everything after the last '/' is returned, e.g.
			// "/sdcard/a/pic.jpg" gives "pic.jpg"; a path without '/' yields null, and one ending
			// in '/' yields an empty string.
			int nIndex = strFile.lastIndexOf("/");
			if (nIndex != -1) {
				strDir = strFile.substring(nIndex + 1, strFile.length());
			}
		} else {
			int nIndex = strFile.lastIndexOf("/");
			int nIndexSuffix = strFile.lastIndexOf(".");
			// A dot only before the last slash means the name has no suffix, like no dot at all.
			if (nIndex != -1 && nIndexSuffix > nIndex) {
				// Takes the text between the last '/' and the last '.', e.g.
				// "/sdcard/a/pic.tar.gz" gives "pic.tar"; a path without '/' also yields null.
				strDir = strFile.substring(nIndex + 1, nIndexSuffix);
			}
		}
		
		return strDir;
	}
	/**
	 * Returns the directory part including its trailing '/', e.g. "/sdcard/a/pic.jpg" gives
	 * "/sdcard/a/", and null when the path has no '/'. Only '/' is searched, not File.separator.
	 */
	public static String getFileDir(String strFile) {
		String strDir = null;

		int nIndex = strFile.lastIndexOf("/");
		if (nIndex != -1) {
			strDir = strFile.substring(0, nIndex + 1);
		}

		return strDir;
	}

	/**
	 * 获取文件大小
	 * @return 返回文件大小
	 */
	public static long getFileSize(String strFilePath) {
		long lLength = 0;

		if(strFilePath != null) {
			try {
				File file = new File(strFilePath);
				// File.length() gives 0 for a missing file, and for a directory the value is not
				// the size of its contents; a null path also gives 0.
				lLength = file.length();
			} catch (Throwable e) {
			}
		}

		return lLength;
	}

	/**
	 * 获取文件夹大小
	 * @param file 文件夹
	 * @return 文件夹内所有文件的总大小
	 */
	public static long getFolderSize(File file) {
		if (file == null)
			return 0;

		long size =0;
		// listFiles returns null for a missing path or a plain file, so those give 0 rather than
		// the file's own length; subfolders are summed recursively.
		File[] flist = file.listFiles();
		if (flist == null)
			return 0;

		for (int i=0; i<flist.length; i++) {
			if (flist[i] == null)
				continue;
			if (flist[i].isDirectory()) {
				size += getFolderSize(flist[i]);
			} else {
				size += flist[i].length();
			}
		}
		return size;
	}
	
	/**
	 * 获取文件类型
	 * @param f 文件路径
	 * @return 类型
	 */
	public static String getMIMEType(File f) {
		String type="";
		String fName=f.getName();
		// The extension is everything after the last '.', lower-cased; with no dot lastIndexOf
		// gives -1, so the whole name is used, e.g. "README" is checked as "readme".
		String end=fName.substring(fName.lastIndexOf(".")+1,fName.length()).toLowerCase();

		if(end.equals("mp3")||end.equals("aac")
				||end.equals("aac")||end.equals("amr")
				||end.equals("mpeg")||end.equals("mp4")){
			type = "audio";
		}
		else if((end.equals("jpg"))||(end.equals("gif"))||
				(end.equals("png"))||(end.equals("jpeg"))){
			type = "image";
		}
		else{
			type="*";
		}
		type += "/*";
		return type;
	}

	/**
	 * 读取应用私有目录下保存的文件
	 * @param context Context
	 * @param strFileName 文件名称
	 * @return InputStream
	 */
	public static InputStream readFile(Context context, String strFileName) {
		FileInputStream inputStream = null;

		// Opens a file in the app's private files directory by bare name. Null comes back for a
		// null context, a null or empty name, or a missing file; the caller owns the returned
		// stream and must close it.
		if(context != null && strFileName != null && strFileName.length() != 0){
			try {
				inputStream = context.openFileInput(strFileName);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}

		return inputStream;
	}
	/**
	 * 读取文件的全部数据
	 * @param strFileName 文件名称
	 * @return byte[]
	 */
	public static byte[] readFileBytes(String strFileName) {
		byte  data[] = null;

		if (strFileName != null && strFileName.length() != 0) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(strFileName);
				// The buffer size comes from available() and a single read() fills it; an empty
				// file leaves data null rather than a zero-length array.
				int size= fis.available();
				if (size > 0) {
					data = new byte[size];
					fis.read(data);
				}
			} catch (Throwable e) {
				e.printStackTrace();
				data = null;
			} finally {
				if (fis != null) {
    				try {
						fis.close();
					}
    				catch (IOException e) {
    					e.printStackTrace();
    					// A failed close also discards the bytes already read, so null stands for
    					// any failure.
    					data = null;
    				}
    			}
			}
		}
		return data;
	}
	/**
	 * 从指定位置读取文件中指定长度的数据
	 * @param strFileName 文件名称
	 * @return byte[]
	 */
	public static byte[] readFileBytes(String strFileName,int position,int size) {
		byte  data[] = null;

		if (strFileName != null && strFileName.length() != 0) {
			FileInputStream fis = null;
			File file = new File(strFileName);
			// The range is checked before opening: position + size must fit in the file, e.g. a
			// 100-byte file allows position 90 with size 10 but not size 11.
			if (file.exists() && file.length() >= position + size) {
    			try {
    				fis = new FileInputStream(strFileName);
    				int totalsize= fis.available();
    				Log.d(TAG,"readFileBytes "+strFileName+"  totalsize:"+totalsize+"  position:"+position+"  size:"+size);
    				if (totalsize > 0) {
    						data = new byte[size];
    						// skip moves past the first position bytes, so the read fills data,
    						// sized exactly to size, from that offset.
    						fis.skip(position);
    						fis.read(data,0,size);
    					}
    				else {
    					// Reached only when available() reports 0 despite the length check; null
    					// returns at once while finally still closes the stream.
    					Log.w(TAG, "readFileBytes strFileName isn't exists or over size!");
						return null;
					}
    			} catch (Throwable e) {
    				Log.e(TAG,"readFileBytes Throwable exception!"+e.toString());
    				data = null;
    			} finally {
    				if (fis != null) {
        				try {
    						fis.close();
    					}
        				catch (IOException e) {
        					Log.e(TAG,"readFileBytes IOException exception!"+e.toString());
        					data = null;
        				}
        			}
    			}
			}else {
				Log.w(TAG, "readFileBytes strFileName isn't exists or over size!");
			}
		}else {
			Log.w(TAG, "readFileBytes strFileName is null");
		}
		return data;
	}

	/**
	 * 完整路径名重命名
	 * @param strOldFileFullName 原始文件路径名称
	 * @param strNewFileFullName 要改成的路径名称
	 * @return 返回true表示改名成功，否则false
	 */
	public static boolean renameFile(String strOldFileFullName, String strNewFileFullName) {
		boolean bRet = true;

		File file = new File(strOldFileFullName);

		// The short-circuit skips renameTo for a missing source; false also comes back when
		// renameTo reports failure, and an existing target is not removed first.
		if (!file.exists() || !file.renameTo(new File(strNewFileFullName))) {
			bRet = false;
		}

		return bRet;
	}
	
	/**
	 * 把字节数组追加写入一个文件
	 * @param file 目标文件
	 * @param data 要写入的数据
	 * @return 文件不可写时返回false
	 * @throws IOException
	 */
	public static boolean write(File file, byte[] data) throws IOException {
		// Append is the default of this overload, so repeated calls keep growing the file.
		return write(file, data, true);
	}
	
	/**
	 * 把字节数组保存为一个文件
	 * @param file 目标文件
	 * @param data 要写入的数据
	 * @param append	是否追加写入
	 * @return 文件不可写时返回false
	 * @throws IOException
	 */
	public static boolean write(File file, byte[] data, boolean append) throws IOException {
		if (!file.exists()) {
			// Parents and the file are created before the writability check, since canWrite is
			// false for a missing file; their results are ignored, so a failure here shows up as
			// false from canWrite or as an exception when opening the stream.
			file.getParentFile().mkdirs();
			file.createNewFile();
		}

		if (!file.canWrite()) 
			return false;

		// With append false the stream truncates the file before writing.
		FileOutputStream fout = new FileOutputStream(file, append);
		fout.write(data);
		fout.close();

		return true;
	}

	/**
	 * Appends the text as bytes in the platform default charset after checkAndCreadFile has
	 * ensured the file and its parents exist; false only when that creation fails, while write
	 * errors are thrown.
	 */
	public static boolean write(File file, StringBuffer data) throws IOException {
		boolean bRet = true;

		if (!checkAndCreadFile(file)) {
			bRet = false;
		}
		else {
			FileOutputStream fout = new FileOutputStream(file, true);
			fout.write(data.toString().getBytes());
			fout.close();
		}

		return bRet;
	}

	/**
	 * 保存数据到指定的保存方式
	 * @param ctx Context
	 * @param strFilePath 文件名称
	 * @param strText 要保存的文本
	 * @return 返回true表示成功，否则false
	 */
	public static boolean writeFile(Context ctx, String strFilePath, String strText) {
		boolean bRet = true;

		// Empty text counts as a failure, so this cannot be used to clear a file by writing an
		// empty string.
		if (strText == null || strText.length() == 0
				|| ctx == null
				|| strFilePath == null || strFilePath.length() == 0) {
			bRet = false;
		}
		else {
			try {
				// MODE_PRIVATE replaces any earlier content of the app-private file, whose name
				// must be bare, without a path separator; the text is encoded as UTF-8.
				OutputStream os = ctx.openFileOutput(strFilePath, Context.MODE_PRIVATE);
				OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");
				osw.write(strText);
				// Closing the writer first flushes its buffered characters into os; the following
				// close of os then acts on an already closed stream.
				osw.close();
				os.close();
			}
			catch (FileNotFoundException e) {
				Log.i(TAG, "FileNotFoundException + " + e.getMessage());
				bRet = false;
				e.printStackTrace();
			}
			catch (IOException e) {
				Log.i(TAG, "IOException + " + e.getMessage());
				bRet = false;
				e.printStackTrace();
			}
		}

		return bRet;
	}

	/**
	 * 给文件赋予644权限（其他应用只可读），所在目录711
	 * @param file 需要被赋予权限的文件
	 * @return 是否成功
	 */
	public static boolean chmod(File file) {
		boolean bRet = false;
		if (file == null) {
			Log.e(TAG, "param file is null");
		}
		else {
			// Files outside the data directory, such as those on external storage, count as
			// success without running any command.
			if (!file.getAbsolutePath().startsWith(Environment.getDataDirectory().toString())) {
				// file存储在sdcard上时不需要做chmod
				Log.d(TAG, file.getAbsolutePath() + "in external, no need chmod");
				bRet = true;
			}
			else {
				try {
					// Both commands are started before either is awaited, so they run at the same
					// time; the file gets 644 and its parent folder 711, and success needs both
					// exit codes to be 0, though only the file's code is logged.
					Process process = Runtime.getRuntime().exec(new String[] { "chmod", "644", file.getAbsolutePath() });
					Process process1 = Runtime.getRuntime().exec(new String[] { "chmod", "711", file.getParent() });
					int value = process.waitFor();
					int value1 = process1.waitFor();
					Log.d(TAG, "chmod " + file.getAbsolutePath() + "result = " + value);
					if (value == 0 && value1 == 0) {
						bRet = true;
					}
				} catch (IOException e) {
					e.printStackTrace();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		return bRet;
	}

	/**
	 * 获取ssd卡下apk下载目录
	 * @param context Context
	 * @return File
	 */
	public static File getApkFilePath(Context context) {
		File file = null;

		try {
			// The apk folder under the directory from CommonUtils.getFileDir is created if
			// missing; the mkdirs result is not checked, so the returned File may not exist, and
			// an exception leaves it null.
			file = new File(CommonUtils.getFileDir(context) + "/apk");
			if(!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return file;
	}

	/**
	 * 获取ssd卡下指定的目录，不存在则创建
	 * @param strPath 路径
	 * @param context Context
	 * @return File
	 */
	public static File getFilePath(Context context,String strPath) {
		File file = null;

		try {
			// strPath may name nested folders, since mkdirs creates every missing level.
			file = new File(CommonUtils.getFileDir(context) + "/" + strPath);
			if(!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return file;
	}
	
	/**
	 * Same as the two-argument overload, but the base directory comes from CommonUtils.getFileDir
	 * with strAppName as well.
	 */
	public static File getFilePath(Context context, String strAppName, String strPath) {
		File file = null;
		
		try {
			file = new File(CommonUtils.getFileDir(context, strAppName) + "/" + strPath);
			if(!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return file;
	}
	
	/**
	 * 递归删除指定目录下的所有文件，目录本身保留
	 * @param path  要删除的目录（如：\sdcard\images\ ）
	 * @return 是否存在子目录
	 */
	public static boolean delAllFile(String path) {
		// Only plain files are deleted, at any depth; the folder itself and every subfolder stay.
		// The result is true when the top level holds at least one directory, and a path naming a
		// plain file deletes nothing and gives false.
		boolean hasSubDir = false;
		File file = new File(path);
		if (!file.exists()) {
			return hasSubDir;
		}
		if (file.isDirectory()) {
			String[] tempList = file.list();
			File temp = null;
			for (int i = 0; i < tempList.length; i++) {
				// The separator check avoids a doubled separator when path already ends with one;
				// the recursive call below always joins with '/'.
				if (path.endsWith(File.separator)) {
					temp = new File(path + tempList[i]);
				} else {
					temp = new File(path + File.separator + tempList[i]);
				}
				// After a successful delete, isDirectory on the same File is false, so a deleted
				// file is never recursed into.
				if (temp.isFile()) {
					temp.delete();
				}

				if (temp.isDirectory()) {
					delAllFile(path + "/"+ tempList[i]);// 删除子目录里面的文件
					hasSubDir = true;
				}
			}
		}
		return hasSubDir;
	}
	
	/**
	 * 把字符串写入img目录下的文件
	 * @param context Context
	 * @param string 字符串输入源
	 * @param fileName 生成的文件名
	 * @return 是否成功
	 */
	public static boolean string2File(Context context, String string, String fileName) {
		boolean bRet = true;
		BufferedReader reader = null;
		BufferedWriter writer = null;
		File distFile;
		char[] buf = new char[1024];
		int len = 0;
		try
		{
			// The target is fileName inside the "img" folder from getFilePath, which is created
			// when missing; FileWriter overwrites any existing file using the platform default
			// charset.
			distFile = new File(getFilePath(context, "img"),fileName);
			reader = new BufferedReader(new StringReader
					(string));
			writer = new BufferedWriter(new FileWriter(distFile));
			// Copies the string through a 1024-char buffer until the reader reports -1.
			while ((len = reader.read(buf)) != -1) {
				writer.write(buf, 0, len);
			}
			writer.flush();
			reader.close();
			writer.close();

		}
		catch (IOException e)
		{
			e.printStackTrace();
			bRet = false;
		} finally {
			// Closing the StringReader a second time after a successful copy has no effect.
			if (null != reader) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return bRet;

	}

	/**
	 * 把文件转化为字节数组
	 * @param filename 文件名
	 * @return byte[] 字节数组
	 * @throws IOException
	 */
    public static byte[] toByteArray(String filename) throws IOException {
    	byte[] bt = null;
        File f = new File(filename);
        // A missing file fails early with a FileNotFoundException naming the path; other read
        // errors are printed and rethrown.
        if (!f.exists()) {
         throw new FileNotFoundException(filename);
        }

        FileInputStream fin = null;
        FileChannel channel = null;
        try {
         fin = new FileInputStream(f);
         channel = fin.getChannel();
         // The buffer is sized to the channel size cast to int, and the loop keeps reading because
         // one read may fill only part of it; it stops when the buffer is full or at end of file,
         // leaving any unread tail as zeros.
         ByteBuffer byteBuffer = ByteBuffer.allocate((int) channel.size());
         while (byteBuffer.hasRemaining() && channel.read(byteBuffer) != -1) {
             // 读取文件内容到缓冲区
         }
         // array() returns the backing array, whose length is the size measured before reading.
         bt = byteBuffer.array();
        }
        catch (IOException e) {
			e.printStackTrace();
			throw e;
        }
        finally {
	         // Channel and stream are closed separately, each close error only printed, so a close
	         // failure never replaces the result or the rethrown exception.
	         if (channel !=null) {
	    		  try {
					channel.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
	         }
	         if (fin  != null) {
	    		  try {
					fin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
	         }
        }

        return bt;
    }

	/**
	 * 把文件转化为字节数组
	 * @param file 文件名
	 * @return byte[] 字节数组
	 * @throws IOException
	 */
	public static byte[] toByteArray(File file) throws IOException {
		// Reads like the path overload but without the existence check, so a missing file surfaces
		// as the FileNotFoundException from FileInputStream, printed and rethrown.
		byte[] bt = null;

		FileInputStream fin = null;
		FileChannel channel = null;
		try {
			fin = new FileInputStream(file);
			channel = fin.getChannel();
			ByteBuffer byteBuffer = ByteBuffer.allocate((int) channel.size());
			while (byteBuffer.hasRemaining() && channel.read(byteBuffer) != -1) {
				// 读取文件内容到缓冲区
			}
			bt = byteBuffer.array();
		}
		catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		finally {
			if (channel !=null) {
				try {
					channel.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fin  != null) {
				try {
					fin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return bt;
	}

}
