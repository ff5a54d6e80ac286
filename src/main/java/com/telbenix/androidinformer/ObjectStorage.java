/*
 * Stores strings in app-private files through the context from AndroidInformer.getContext().
 * Objects supply their own file name through IListContainer and their text form through
 * ISerializable, while IListStorage turns a list of Application, saved under a file name the
 * caller gives, into text and back. Every write replaces the whole file. Every read loads the file
 * into one String and passes it to the matching complete method, so save and restore must use the
 * same name. Failures come back as false or an empty string and are not thrown.
 */
package com.telbenix.androidinformer;

import android.content.Context;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.utils.Utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

public class ObjectStorage {

    /**
     * Supplies the private file name used by the container-based methods to read, write and
     * delete.
     */
    public interface IListContainer {
        public String pathToFile();
    }

    /**
     * convertToString supplies what save writes, and completeFromString gets what restore read and
     * returns whether it could fill itself from it.
     */
    public interface ISerializable extends IListContainer {
        public String convertToString();
        public boolean completeFromString(String str);
    }

    /**
     * Works on a list owned by the caller; the file name is passed separately to saveList and
     * completeList.
     */
    public interface IListStorage {
        public String convertListToString(List<Application> origin);
        public boolean completeListFromString(List<Application> origin, String str);
    }

    public static void deleteSavedData(IListContainer container) {
        if (container == null) return;
        String file = container.pathToFile();
        AndroidInformer.getContext().deleteFile(file);
    }

    /**
     * Returns false on a null storage or on any write error, and here the error is not logged.
     */
    public static boolean save(ISerializable storage) {
        if (storage == null) return false;

        String file = storage.pathToFile();
        try {
            // MODE_PRIVATE replaces earlier contents, so the file holds only the latest string.
            FileOutputStream fos = AndroidInformer.getContext().openFileOutput(file, Context.MODE_PRIVATE);
            // getBytes here and new String in the readers both use the platform default charset,
            // so they must change together.
            fos.write(storage.convertToString().getBytes());
            fos.close();
        }
        catch (Exception e) {
            return false;
        }
        return true;
    }

    public static boolean restore(ISerializable storage) {
        if (storage == null) return false;

        String file = storage.pathToFile();
        FileInputStream fis = null;
        try {
            fis = AndroidInformer.getContext().openFileInput(file);
        }
        catch (FileNotFoundException e1) {
            return false;
        }
        if (fis == null) return false;

        String str;
        try {
            // The buffer is sized by available() and filled by a single read, and the stream is
            // closed before decoding.
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer, 0, size);
            fis.close();
            str = new String(buffer);
        }
        catch (Exception e) {
            Utils.logError(e);
            return false;
        }
        // An empty file counts as nothing to restore; otherwise the result is whatever
        // completeFromString reports.
        if (str.length() > 0) {
            return storage.completeFromString(str);
        }
        return false;
    }

    public static boolean saveList(String file, List<Application> origin, IListStorage storage) {
        if (storage == null) return false;

        try {
            FileOutputStream fos = AndroidInformer.getContext().openFileOutput(file, Context.MODE_PRIVATE);
            fos.write(storage.convertListToString(origin).getBytes());
            fos.close();
        }
        catch (Exception e) {
            Utils.logError(e);
            return false;
        }
        return true;
    }

    /**
     * Works like restore for lists: fills origin through completeListFromString, and returns false
     * for a null storage or a missing, unreadable or empty file.
     */
    public static boolean completeList(String file, List<Application> origin, IListStorage storage) {
        if (storage == null) return false;

        FileInputStream fis = null;
        try {
            fis = AndroidInformer.getContext().openFileInput(file);
        }
        catch (java.io.FileNotFoundException e1) {
            return false;
        }

        if (fis == null) return false;

        String str;
        try {
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer, 0, size);
            fis.close();
            str = new String(buffer);
        }
        catch (Exception e) {
            Utils.logError(e);
            return false;
        }

        if (str.length() > 0) {
            return storage.completeListFromString(origin, str);
        }

        return false;
    }

    /**
     * Deletes like deleteSavedData, but also logs the boolean that deleteFile returns.
     */
    public static void deleteFile(IListContainer container) {
        if (container == null) return;
        String file = container.pathToFile();
        boolean ok = AndroidInformer.getContext().deleteFile(file);
        Utils.log(Boolean.valueOf(ok));
    }

    /**
     * The storage is only checked for null; when it is null, nothing is deleted.
     */
    public static void deleteFile(String file, IListStorage storage) {
        if (storage == null) return;
        AndroidInformer.getContext().deleteFile(file);
    }

    /**
     * A null data value writes an empty file, and errors are logged but not returned.
     */
    public static void saveData(String data, IListContainer container) {
        if (container == null) return;
        try {
            FileOutputStream fos = AndroidInformer.getContext().openFileOutput(container.pathToFile(), Context.MODE_PRIVATE);
            if (data == null) data = "";
            fos.write(data.getBytes());
            fos.close();
        }
        catch (Exception e) {
            Utils.logError(e);
        }
    }

    /**
     * A null container, a missing file and a read error all give "", the same as an empty file.
     */
    public static String readData(IListContainer container) {
        if (container == null) return "";

        FileInputStream fis = null;
        try {
            fis = AndroidInformer.getContext().openFileInput(container.pathToFile());
        }
        catch (java.io.FileNotFoundException e1) {
            return "";
        }
        if (fis == null) return "";

        String str;
        try {
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer, 0, size);
            fis.close();
            str = new String(buffer);
        }
        catch (Exception e) {
            Utils.logError(e);
            return "";
        }

        return str;
    }
}
