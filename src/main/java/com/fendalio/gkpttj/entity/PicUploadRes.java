/*
 * Holds the outcome of a file upload: a file count, the new and old file names, absolute and
 * relative paths, and a success flag. The flag defaults to false and fileCount to 0 until they are
 * set.
 */
package com.fendalio.gkpttj.entity;

public class PicUploadRes {
    public int fileCount;

    public String  newFileName;
    /**
     * The capitalised field is read through getResult and written by setResult.
     */
    public boolean Result;
    public String  oldFileName;
    public String  absolutePath;
    public String  relativePath;

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

    public String getOldFileName() {
        return oldFileName;
    }

    public void setOldFileName(String oldFileName) {
        this.oldFileName = oldFileName;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public boolean getResult() {
        return Result;
    }

    public void setResult(boolean result) {
        // The parameter is lowercase and the field is capitalised, so this assignment needs no
        // this qualifier.
        Result = result;
    }
}
