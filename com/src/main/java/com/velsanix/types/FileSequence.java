/*
 * Gathers the files of one sequence under a key, indexed by integer position in a TreeMap so
 * iteration runs in ascending index order. Callers add entries with insertFile and read completed
 * files back in order through getSortedFileList. lastUpdate starts at construction time and
 * lastFileTime at -1, and only callers change them afterwards.
 */
package com.velsanix.types;

import com.velsanix.db.File;
import com.velsanix.db.ImportableFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FileSequence {

    private long lastUpdate;
    private long lastFileTime;
    private Map<Integer,ImportableFile> fs;
    private String key;
    private ImportableFile metaDataFile;

    public FileSequence(String k){
        lastUpdate = System.currentTimeMillis();
        fs = new TreeMap<Integer,ImportableFile>();
        key = k;
        metaDataFile = null;
        lastFileTime = -1;
    }

    /**
     * Walks indices in ascending order and skips entries whose getFile() is null, so indices 1, 2,
     * 3 with 2 incomplete yield the files for 1 and 3 only; an empty sequence gives an empty list.
     */
    public List<File> getSortedFileList(){
        List<File> files = new ArrayList<File>();
        for (Integer key : this.getFs().keySet()){
            ImportableFile file =  this.getFs().get(key);
            if (file.getFile()==null){
                //not complete file
                continue;
            }
            files.add(file.getFile());
        }
        return files;
    }

    /**
     * Inserting at an index already present replaces the earlier entry.
     */
    public void insertFile(Integer i, ImportableFile file){
        this.fs.put(i,file);
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }


    /**
     * Returns the map itself, so changes made through it change this sequence.
     */
    public Map<Integer, ImportableFile> getFs() {
        return fs;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ImportableFile getMetaDataFile() {
        return metaDataFile;
    }

    public void setMetaDataFile(ImportableFile metaDataFile) {
        this.metaDataFile = metaDataFile;
    }

    public long getLastFileTime() {
        return lastFileTime;
    }

    public void setLastFileTime(long createdTime) {
        this.lastFileTime = createdTime;
    }
}
