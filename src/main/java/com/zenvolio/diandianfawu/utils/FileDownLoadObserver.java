/*
 * Download observer that maps onNext to onDownLoadSuccess and onError to onDownLoadFail, and
 * leaves onComplete empty. Subclasses call saveFile with a ResponseBody to write it to
 * destFileDir/destFileName. saveFile reads the whole body into memory in 1024-byte chunks, calls
 * onProgress after each chunk, and writes and returns the file only after the last read.
 */
package com.zenvolio.diandianfawu.utils;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileDownLoadObserver<T extends Object> extends DisposableObserver<T> {

    public abstract void onDownLoadSuccess(T t);

    public abstract void onDownLoadFail(Throwable t);

    public abstract void onProgress(int progress, long total);


    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Bytes read by this observer's download. saveFile resets it to 0 before each download.
     */
    private long sum = 0;

    /**
     * Creates destFileDir when it is missing and replaces any existing file of that name;
     * IOExceptions from reading or writing reach the caller after the finally block closes the
     * streams.
     */
    public File saveFile(ResponseBody body, String destFileDir, String destFileName) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[1024];
        int len = 0;
        ByteArrayOutputStream  bao = null;


        try {
            Log.e("installAPK" ,"installAPK: 3333333333");
            is = body.byteStream();
            long total = body.contentLength();

            sum = 0;

            File file = new File(destFileDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(file, destFileName);
           bao = new ByteArrayOutputStream();
            // is.read returns -1 at end of stream; each chunk adds its length to sum before
            // onProgress is reported on the calling thread.
            while ((len = is.read(buf)) != -1) {
                sum += len;
              bao.write(buf,0,len);
                Log.e("NINEonProgress111" ,sum +"  saveFile: "+total);
                // Percentage of bytes read. For example, 512 of 1024 bytes gives 50; an unknown
                // length (-1 or 0) gives 0.
                onProgress(total > 0 ? (int) (sum * 100 / total) : 0, total);

            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bao.toByteArray());
            }
            bao.close();
            Log.e("installAPK" ,"installAPK: 4444444");

            return file;

        } finally {
            // Close failures are printed, not thrown, so they cannot replace the returned file or
            // the exception already in flight.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (bao != null)
                    bao.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
