/*
 * Works out where each shape's files should live under its storage rules and returns the needed
 * copies, renames, restores, moves and deletes as FileAction lists, without carrying any of them
 * out. Rules are gathered from the shape's item, the item's collections and libraries, and the
 * shape's tags, then narrowed to the leading priority group. findMissingStorages decides which
 * storages still need the shape, and applyStorageNameRules turns that into copy and rename
 * actions; isRemovable guards every delete that is scheduled. Shapes that need a fresh look are
 * queued as DirtyShape rows by the markAsDirty methods and processStorageRules, and evaluateRules
 * consumes them in pages. Watermark cleanup and evacuation of a storage run through
 * cleanupStorage, paged by a file offset that the caller passes back on the next call.
 */
package com.velsanix.beans;

import com.google.common.collect.Lists;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.CollectionRelationship;
import com.velsanix.db.DirtyShape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.StorageRuleType;
import com.velsanix.generated.StorageRulesType;
import com.velsanix.generated.URIListType;
import com.velsanix.storage.CleanupResult;
import com.velsanix.storage.CollectionStorageRule;
import com.velsanix.storage.EvaluationResult;
import com.velsanix.storage.FileAction;
import com.velsanix.storage.GenericStorageRule;
import com.velsanix.storage.ItemStorageRule;
import com.velsanix.storage.LibraryStorageRule;
import com.velsanix.storage.StorageNameRule;
import com.velsanix.storage.StorageRule;
import com.velsanix.storage.StorageRulePriority;
import com.velsanix.tools.Pair;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;
import com.velsanix.types.StorageStateType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Implements methods of {@link StorageRuleBeanLocal} and {@link StorageRuleBeanRemote} interfaces.
 */
@Stateless
public class StorageRuleBean implements StorageRuleBeanLocal, StorageRuleBeanRemote {

    /* *********************************** Ejbs and Entity Manager ******************************************** */
    @PersistenceContext
    private EntityManager em;

    /**
     * Resolves storages by id and looks up an existing file by storage and name; its getStorage
     * can throw RequestException, which evacuate catches.
     */
    @EJB
    private StorageBeanLocal storageBean;

    @EJB
    private ItemBeanLocal itemBean;

    @EJB
    private CollectionBeanLocal collectionBean;

    @EJB
    private ShapeTagBeanLocal shapeTagBean;

    @EJB
    private ShapeBeanLocal shapeBean;
    
    /* *********************************** Methods requested by the storage module *************************** */
    /* Contains public Methods for Storage operations */
        public Set<SiteId> getHighWatermarkStorages() {
            // Keeps only the storages whose watermark is set, and returns their ids as a set so
            // each storage appears once.
            List<Storage> storages = Storage.getHighWatermarkStorages(em);
            Set<SiteId> storageIds = new HashSet<SiteId>();
            for (Storage storage : storages) {
                if (storage.isSetWatermark()) {
                    storageIds.add(storage.getId());
                }
            }

            return storageIds;
        }

      /**
       * Builds the delete and move actions that free space on one storage, appending them to the
       * caller's actions list. The result reports how many bytes those actions free and, when more
       * work remains, the offset to pass back as fileOffset on the next call. At most count files
       * are examined per call, so a full pass is a loop of calls that ends when the result reports
       * done or no more files.
       */
      public CleanupResult cleanupStorage(SiteId storageId, SiteId fileOffset, int count, boolean move, long maxToDelete, List<FileAction> actions) throws RequestException {
        // Sum of the sizes of every file scheduled for deletion or move in this call, reported
        // back in the result.
        long bytesCleanedUp = 0;

        Storage storage = storageBean.getStorage(storageId);
        List<Storage> localStorages = Storage.getLocalStorages(em);

        // When true, files on storages that their rules avoid are still considered after the space
        // target has been met.
        boolean deleteUnwanted = false;

        // Files cannot be removed from a storage that is not writable, so nothing is scheduled.
        if (!storage.isWritable()) {
            return CleanupResult.done(bytesCleanedUp);
        }

        // Negative rules switch to unwanted-file cleanup only when not moving, and in that case
        // the watermark test is skipped, so cleanup runs even below the high watermark. Otherwise
        // work starts only above the high watermark or while the storage is being evacuated.
        if (storage.hasNegativeRule() && !move) {
            VidiLogger.log(this, "Storage " + storageId + " has negative rules");
            deleteUnwanted = true;
        } else if (!storage.exceededHighWatermark() && !storage.getEvacuate()) {
            VidiLogger.log(this, "Storage " + storageId + " has not exceeded the high watermark");
            return CleanupResult.done(bytesCleanedUp);
        }

        // For an evacuating storage, a single-row query checks whether any file tied to an item is
        // left. If none is left, evacuation has finished: the state is set to EVACUATED once and
        // the call reports done.
        if (storage.getEvacuate()) {
            Query query = em.createNamedQuery("File.findByHasItemAndStorage");
            @SuppressWarnings("unchecked")
            List<File> l = query.setParameter("storageId", storage.getId()).setParameter("pathexp", "%").setParameter("filepath", true).setParameter("recursive", true).setParameter("hasComponent",true).setParameter("hasNoComponent",false).setMaxResults(1).getResultList();
            
            if (l.isEmpty()) {
                if (!storage.getStorageStateType().equals(StorageStateType.EVACUATED)) {
                    storage.setStorageStateType(StorageStateType.EVACUATED);
                    VidiLogger.log(this, "Storage " + storage.getId() + " has been evacuated.");
                }

                return CleanupResult.done(bytesCleanedUp);
            }
        }

        // Bytes still to be freed. It counts down as files are scheduled and stops the deletion
        // and move loops once it reaches zero or below.
        long capacity;

        // Evacuation aims to free everything used on the storage. Otherwise the target is the
        // amount above the low watermark, capped by maxToDelete: for example, 5000 bytes above the
        // low watermark with maxToDelete 2000 gives a capacity of 2000.
        if (storage.getEvacuate()) {
            capacity = File.getUsedCapacityExcludeDeleted(em, storage);
        } else {
            capacity = Math.min(storage.capacityFromLowWatermark(em), maxToDelete);
        }
        
        List<File> files;
        // A null offset starts from the beginning of the storage's files; otherwise paging
        // continues from the offset returned by the previous call.
        if (fileOffset == null) {
            files = File.getFiles(em, storage, 0, count); 
        } else {
            files = File.getFiles(em, storage, fileOffset, count);
        
        }

        // An empty page means an earlier call already reached the end of the storage's files.
        if (files.isEmpty()) {
            VidiLogger.log(this, "Iterated through all files for storage " + storageId);
            return CleanupResult.noMoreFiles();
        }
        
        // Starts at the page's first id and is raised to the highest id seen in the loop, so the
        // next call resumes after this page whether or not its files were scheduled.
        SiteId nextFileOffset = files.get(0).getId();

        // First pass: schedule deletions. Each scheduled file is taken out of the list, so the
        // move pass below only sees files that stay.
        for (Iterator<File> i = files.iterator(); i.hasNext();) {
            File file = i.next();
            boolean remove = false;
            if (deleteUnwanted) {
                // In unwanted mode a file is considered if its storage is avoided by its rules or
                // while space is still to be freed, and the loop does not stop at the target. In
                // both modes isRemovable has the final say.
                if (isUnwanted(file) || capacity > 0) {
                    remove = isRemovable(file);
                }
            } else {
                // Worked example with capacity 2000. A removable 1500-byte file leaves 500, and a
                // removable 800-byte file leaves -300. The next file then ends the call as done,
                // with 2300 bytes cleaned.
                if (capacity > 0) {
                    remove = isRemovable(file);
                } else {
                    VidiLogger.log(this, "Storage " + storageId + " is now below the low watermark, " + capacity + " vs. " + storage.capacityFromLowWatermark(em));                    
                    return CleanupResult.done(bytesCleanedUp);
                }
            }
            if (remove) {
                VidiLogger.log(this, "Deleting file " + file.getId() + " (" + file.getPath() + ") from storage " + storage.getId());
                long size = file.getSize();
                // The size is counted against the target when the action is scheduled, not when it
                // later succeeds.
                capacity-=size;
                bytesCleanedUp+=size;
                FileAction delete = FileAction.delete(file);
                actions.add(delete);
                i.remove();
            }

            // Runs for every file, kept or scheduled; the file's id is still readable after
            // i.remove() because only the list entry is dropped.
            if (file.getId().compareTo(nextFileOffset) > 0) {
                nextFileOffset = file.getId();
            }
        }

        // Files for which evacuate found no destination, kept as id and path for one summary log
        // line.
        List<Pair<SiteId, String>> unmoveables = new LinkedList<Pair<SiteId, String>>();
        // Second pass, only when moving: each remaining file is copied elsewhere using the actions
        // evacuate returns, until the target is met.
        if (move) {
            for (File file : files) {
                if (capacity <= 0) {
                    VidiLogger.log(this, "Storage " + storageId + " is now below the low watermark, " + capacity + " vs. " + storage.capacityFromLowWatermark(em));
                    
                    return CleanupResult.done(bytesCleanedUp);
                }

                List<FileAction> fileActions = evacuate(file, localStorages);

                // A null result means the file cannot be moved (it has no components, is not
                // renameable or is not closed) and it is skipped without a log line. An empty list
                // means it could be moved but no destination produced an action.
                if (fileActions != null) {
                    if (fileActions.isEmpty()) {
                        unmoveables.add(Pair.of(file.getId(), file.getPath()));
                        continue;
                    }
                    
                    VidiLogger.log(this, "Will move file " + file.getId() + " (" + file.getPath() + ") from storage " + storage.getId() + " using " + actions);

                    // A planned move counts toward the target in the same way as a deletion.
                    long size = file.getSize();
                    capacity-=size;
                    bytesCleanedUp+=size;
                    
                    actions.addAll(fileActions);
                }
            }

            if (!unmoveables.isEmpty()) {
                // Only the first five unmovable files are listed, followed by the total count.
                VidiLogger.log(this, "Could not move files " + unmoveables.subList(0, Math.min(5, unmoveables.size())) + "... (total " + unmoveables.size() + " from storage " + storage.getId() + ". No available storages found.");
            }
        }

        VidiLogger.log(this, "More work is needed for storage " + storageId + ": [" + fileOffset + ", " + count + "]: " + capacity);

        // Reaching this point means the page was processed without meeting the target; the caller
        // resumes from nextFileOffset, and the remaining capacity is reported.
        return CleanupResult.moreWorkNeeded(nextFileOffset, bytesCleanedUp, capacity);
    }
          /**
           * Given the outcome of executed actions, builds delete actions for the files behind
           * successful actions that now sit on a storage their rules avoid and that can be
           * removed. Failed actions and actions without a file id are ignored. The LinkedHashSet
           * keeps the order in which actions are found and drops any action equal to one already
           * added.
           */
          public Set<FileAction> getFollowUpActions(Map<FileAction,Boolean>result) {
            Set<FileAction> actions = new LinkedHashSet<FileAction>();
            Set<SiteId> sourceFileIds = new HashSet<SiteId>();
            for (Map.Entry<FileAction, Boolean> entry : result.entrySet()) {
              FileAction action = entry.getKey();
              boolean success = entry.getValue();
              if (success && action.getFileId() != null) {
                sourceFileIds.add(action.getFileId());
              }
            }
            
            // No successful action carried a file id, so the database lookup is skipped.
            if (sourceFileIds.isEmpty()) {
              return actions;
            }
            
            List<File> sourceFiles = File.getFilesByIds(em, sourceFileIds);
            VidiLogger.log(this, "Checking if files should be removed to fulfill negative rules. (files=" + sourceFileIds + ")");
            for (File file : sourceFiles) {
              Storage storage = file.getStorage();
                if (isUnwanted(file)) {
                    if (isRemovable(file)) {
                        VidiLogger.log(this, "Deleting file " + file.getId() + " (" + file.getPath() + ") from storage " + storage.getId());
                        actions.add(FileAction.delete(file));
                    }
                }
            }
            return actions;
          }

        
        /* Contains internal methods for calculation of replicas and renamings  */
        
        /**
         * Returns a list of file actions to be executed in order to fulfill name rules
         * for a given shape. Name rules require files with a certain name to be placed
         * on a certain storage. File deletion is not handled.
         *
         * @param shape the shape to be processed
         * @param missing a set of storages were files have to be copied. The set is
         *   expected to be pre-computed using the other parts of the storage rule
         *   effort. That is, the set should contain exactly those <code>Storage<code>s
         *   for which no shape files exist.
         * @return a list of <code>FileAction</code>s
         */
        private List<FileAction> applyStorageNameRules(Shape shape, Set<Storage> missing) {
            // Walks the storages that lack the shape together with every storage already holding
            // one of its files, because name rules can require renames even on storages that hold
            // the full shape.
            List<FileAction> result = new ArrayList<FileAction>();
            Set<Storage> combinedStorages = new HashSet<Storage>();
            combinedStorages.addAll(missing);
            for (File file : shape.getFiles()) {
                combinedStorages.add(file.getStorage());
            }

            // filenameMap gives the names each storage still needs for this shape; fileMap groups
            // the shape's existing files by storage.
            Map<Storage,List<String>> filenameMap = shape.getMissingFilenames();
            Map<Storage,Set<File>> fileMap = shape.getFilesByStorages();

            if (missing.isEmpty() == false) {
                String s = "For shape " + shape.getId() + " the following storages are missing ";
                for (Storage st : missing) {
                    s = s + st.getId() + ", ";
                }
                VidiLogger.log(this, Level.FINER, s);
            }

            // Source files are used up as the loop goes on: a file moved to satisfy a name is
            // dropped from this set, and once the set is empty no further storage can be served.
            Set<File> sourceFiles = getSourceFiles(shape);

            // Without a CLOSED or ARCHIVED file for some component there is nothing to copy from,
            // so no actions are produced.
            if (sourceFiles.isEmpty()) {
                VidiLogger.log(this, Level.FINE, "Couldn't find suitable source file(s): shape " + shape.getId().toString());
                return result;
            }
            boolean isSingleFileShape = shape.isSingleFileShape();

            // Files already chosen as copy sources in this call. They count as in use, so they are
            // not also renamed away on another storage.
            Set<File> activeFiles = new HashSet<File>();
            for (Storage storage : combinedStorages) {
                if (sourceFiles.isEmpty()) {
                    VidiLogger.log(this, "Found no more suitable source files for shape " + shape.getId());
                    break;
                }
                List<String> filenames = filenameMap.get(storage);
                Set<File> files = new HashSet<File>();
                Set<File> lostFiles = new HashSet<File>();
                if (fileMap.containsKey(storage)) {
                    files = fileMap.get(storage);
                }
                boolean isMissingOnStorage = missing.contains(storage);
                // LOST files are only looked for on storages counted as missing, where they are
                // restored in place.
                if (isMissingOnStorage) {
                    lostFiles = getLostFiles(files);
                }
                if (!lostFiles.isEmpty()) {
                    // Each lost file is restored by copying onto its own record from a source file
                    // that shares one of its components. That source then has the lost file as a
                    // duplicate on this storage, so the plain-copy step below skips it.
                    for (File missingFile : lostFiles) {
                        Set<File> duplicates = getDuplicates(missingFile);
                        duplicates.retainAll(sourceFiles);
                        if (duplicates.isEmpty()) {
                            VidiLogger.log(this, "Shape " + shape.getId() + " has missing file " + missingFile + " on storage " + storage.getId() + " but cannot be restored.");
                            continue;
                        }
                        VidiLogger.log(this, "Shape " + shape.getId() + " had missing file " + missingFile.getId() + " on storage " + storage.getId() + ". Will restore");

                        // Any matching source will do; the set has no defined order.
                        File sourceFile = duplicates.iterator().next();

                        result.add(FileAction.copy(sourceFile, missingFile, null));
                        activeFiles.add(sourceFile);
                    }
                } else if (filenames != null && isSingleFileShape) {
                    if (isMissingOnStorage) {
                        VidiLogger.log(this, "Shape " + shape.getId() + " not on storage " + storage.getId() + " needs filenames " + filenames.size() + ":" + filenames);
                    } else {
                        VidiLogger.log(this, "Shape " + shape.getId() + " currently on storage " + storage.getId() + " needs filenames " + filenames.size() + ":" + filenames);
                        VidiLogger.log(this, "files.size: " + files.size() + " filenames.size: " + filenames.size());
                    }
                    // A file on this storage can take a required name by renaming only if it is
                    // renameable, CLOSED and not already used as a copy source.
                    List<File> renameableFiles = new ArrayList<File>();
                    for (File file : files) {
                        boolean isInUse = !file.hasState(FileStateType.CLOSED) || activeFiles.contains(file);
                        if (file.isRenameable() && !isInUse) {
                            renameableFiles.add(file);
                        }
                    }
                    boolean copiedToStorage = false;
                    // For each required name not yet taken on the storage, renaming a local file
                    // is preferred over copying, because a rename needs no new data. A renamed
                    // file is withdrawn from both candidate lists, so it serves only one name.
                    for (String filename : filenames) {
                        File existingFile = storageBean.getFile(storage.getId(), filename);
                        if (existingFile == null) {
                            if (!renameableFiles.isEmpty()) {
                                File renamableFile = renameableFiles.get(0);
                                result.add(FileAction.move(renamableFile, storage, filename));
                                sourceFiles.remove(renamableFile);
                                renameableFiles.remove(renamableFile);
                                copiedToStorage = true;
                            } else if (!sourceFiles.isEmpty()) {
                                File sourceFile = sourceFiles.iterator().next();
                                result.add(FileAction.copy(sourceFile, storage, filename));
                                activeFiles.add(sourceFile);
                                copiedToStorage = true;
                            } else {
                                VidiLogger.log(this, Level.INFO, "Cannot create file with name '" + filename + "' " + "for shape " + shape.getId() + " as there are no more suitable source files");
                            }
                        } else if (VidiLogger.isLoggable(files, Level.FINE)) {
                            VidiLogger.log(this, Level.FINE, "Shape " + shape.getId() + " should have name " + filename + " on storage " + storage.getId() + ", but a file " + existingFile.getId() + " with that name already exists");
                        }
                    }

                    // If we copied a source file, we assume that it will adhere to all rules
                    // thus making this storage full again
                    if (copiedToStorage) {
                        isMissingOnStorage = false;
                    }
                }

                // A storage still missing the shape at this point gets a copy of every source file
                // for which it does not already hold a file of the same component, with the name
                // left to the storage.
                if (isMissingOnStorage) {
                    VidiLogger.log(this, "Shape " + shape.getId() + " plain copy, no name requirement");
                    for (File sourceFile : sourceFiles) {
                        // For plain copy operations, ensure that we don't copy to the same
                        // storage more than once
                        if (!hasDuplicateOnStorage(sourceFile, storage)) {
                            result.add(FileAction.copy(sourceFile, storage, null));
                            activeFiles.add(sourceFile);
                        }
                    }
                }
            }
            return result;
        }

        /**
         * Returns a set of files that are suitable for creating non-existent shape files
         * for the given shape. This method returns a maximum of one file per component, and
         * only files belonging to the shape are returned. The process for selecting source
         * files for a given component is
         * <ol>
         * <li> Pick the first file that has the state <code>CLOSED</code>
         * <li> Pick the first file that has the state <code>ARCHIVED</code>
         * <li> No file is chosen; the component cannot be recovered
         * </ol>
         *
         * @param shape the <code>Shape</code> to be processed
         * @return a <code>Set</code> containing all source files or an empty set.
         */
        private Set<File> getSourceFiles(Shape shape) {
            // inspected holds the files already considered for earlier components, so a file
            // shared by several components is a candidate only for the first of them.
            Set<File> sourceFiles = new HashSet<File>();
            Set<File> inspected = new HashSet<File>();

            for (Component component : shape.getComponents()) {
                Set<File> files = new HashSet<File>();
                files.addAll(component.getFiles());
                files.removeAll(inspected);
                File sourceFile = getSourceFile(files);
                if (sourceFile != null) {
                    sourceFiles.add(sourceFile);
                }
                inspected.addAll(files);
            }

            return sourceFiles;
        }

        /**
         * @param files a collection of files.
         * @return a suitable source file among the given files or <code>null</code>
         *  if no suitable file is found.
         */
        private File getSourceFile(Collection<File> files) {
            // Two passes give CLOSED files priority over ARCHIVED ones whatever their order.
            // Within one state, the file returned depends on iteration order, which is unspecified
            // for the HashSet that getSourceFiles passes in.
            for (File file : files) {
                if (file.getState().equals(FileStateType.CLOSED)) {
                    return file;
                }
            }
            for (File file : files) {
                if (file.getState().equals(FileStateType.ARCHIVED)) {
                    return file;
                }
            }
            return null;
        }

        /**
         * @param files a <code>Set</code> of <code>File</code>s
         * @return the subset of <code>files</code> that have the state <code>LOST</code>
         */
        private Set<File> getLostFiles(Set<File> files) {
            Set<File> lost = new HashSet<File>();
            for (File f : files) {
                if (f.hasState(FileStateType.LOST)) {
                    lost.add(f);
                }
            }
            return lost;
        }

        /**
         * @param file a file
         * @param storage a storage
         * @return <code>true</code> if <code>file</code> has a duplicate on <code>storage</code>
         *  and <code>false</code> otherwise.
         */
        private boolean hasDuplicateOnStorage(File file, Storage storage) {
            boolean found = false;
            for (File duplicate : getDuplicates(file)) {
                if (duplicate.getStorage().equals(storage)) {
                    found = true;
                    break;
                }
            }
            return found;
        }

        /**
         * @param file a <code>File</code>
         * @return the files sharing a component with <code>file</code>
         */
        private Set<File> getDuplicates(File file) {
            // Files of several components are merged into one set, so a file shared by two
            // components appears only once.
            Set<File> duplicates = new HashSet<File>();
            for (Component component : file.getComponents()) {
                duplicates.addAll(component.getFiles());
            }
            return duplicates;
        }

        /**
         * Returns a set of rules that apply to a given shape.
         * The rules are obtained from all entities linked to the shape. When <code>filter</code>
         * is set, only rules with the highest priority etc. are returned.
         */
        private Set<StorageRule> retrieveRules(Shape shape, boolean filter) {
            return retrieveRules(shape.getItem(), shape.getTags(), filter);
        }

        /**
         * Gathers rules from the item, every collection and library it belongs to, and every given
         * tag, then drops rules tied to a tag the shape lacks. A null item yields no rules, and so
         * does an empty tag set, because the tag filter keeps nothing when there is no tag to
         * compare with. With filter set, the result is further narrowed to the leading priority
         * group.
         */
        private Set<StorageRule> retrieveRules(Item item, Set<ShapeTag> tags, boolean filter) {
            Set<StorageRule> rules = new HashSet<StorageRule>();
            if (item == null) {
                return rules;
            }
            rules.addAll(item.getItemStorageRules());
            for (com.velsanix.db.Collection collection : item.getCollections()) {
                rules.addAll(collection.getCollectionStorageRules());
            }
            for (Library library : item.getLibraries()) {
                rules.addAll(library.getLibraryStorageRules());
            }
            for (ShapeTag tag : tags) {
                rules.addAll(tag.getGenericStorageRules());
            }

            rules = filter(rules, tags);
            if (filter) {
                rules = filter(rules);
            }

            return rules;
        }

        /**
         * Keeps a rule that has no shape tag, or whose tag is one of tags. The inner loop only
         * decides acceptance: an untagged rule passes at the first tag, and a tagged rule passes
         * when its own tag is reached. With no tags the loop body never runs and the result is
         * empty.
         */
        private Set<StorageRule> filter(Set<StorageRule> rules, Set<ShapeTag> tags) {
            Set<StorageRule> result = new HashSet<StorageRule>();
            for (StorageRule rule : rules) {
                for (ShapeTag tag : tags) {
                    if (rule.getShapeTag() != null && !rule.getShapeTag().equals(tag)) {
                        continue;
                    }
                    result.add(rule);
                    break;
                }
            }
            return result;
        }

        /**
         * Filters a set of storage rules and returns only those that share with the first
         * rule in sort order (1) the type, (2) the priority and (3) whether a shape tag is set
         *
         * @param rules a set of rules
         * @return a set of rules
         */
        private Set<StorageRule> filter(Set<StorageRule> rules) {
            Set<StorageRule> result = new HashSet<StorageRule>();
            ArrayList<StorageRule> sortedRules = new ArrayList<StorageRule>();
            sortedRules.addAll(rules);
            // The order comes from StorageRule's compareTo, so that ordering decides which group
            // counts as first.
            Collections.sort(sortedRules);
            boolean first = true;
            StorageRule.Type type = null;
            StorageRule.Priority priority = null;
            ShapeTag tag = null;
            // The tag part of the test ends the run only when exactly one of the first rule and
            // the current rule has a tag; tagged rules with different tags stay in the same group.
            // For example, ITEM rules of equal priority tagged x, then tagged y, then untagged
            // keep only the first two.
            for (Iterator<StorageRule> i = sortedRules.iterator(); i.hasNext();) {
                StorageRule rule = i.next();
                if (first) {
                    type = rule.getType();
                    priority = rule.getPriority();
                    first = false;
                    tag = rule.getShapeTag();
                } else if (!(type.equals(rule.getType()))
                        || (!priority.equals(rule.getPriority()))
                        || ((tag != null && rule.getShapeTag() != null) == false && (tag != null || rule.getShapeTag() != null)) ){
                    break;
                }
                result.add(rule);
            }

            return result;
        }

        /**
         * Returns the <code>Set</code> of storages that are missing on behalf of <code>shape</code>
         * given the <code>StorageRule</code> <code>rules</code>. The storages specified in the
         * <code>Set</code> <code>exclude</code> will not be compared against.
         *
         * @param shape a shape
         * @param rules a set from which <code>shape</code> will be evaluated
         * @param exclude a set of <code>Storage</code> for which no seeking will be performed
         * @return the missing storages
         */
        private Set<Storage> findMissingStorages(Shape shape, Set<StorageRule> rules, Set<Storage> exclude, List<Storage> localStorages) {
            // A null exclude is replaced by an empty set. A non-null exclude is extended below
            // with the rule storages when extra storages must be chosen, and the caller sees those
            // additions.
            if (exclude == null) {
                exclude = new HashSet<Storage>();
            }

            Set<Storage> storages = new HashSet<Storage>();
            if (VidiLogger.isLoggable(this, Level.FINEST)) {
                String ex = "[";
                for (Storage s : exclude) {
                    ex = ex + s.getId() + ",";
                }
                ex = ex + "], no. of rules: " + rules.size();
                VidiLogger.log(this, Level.FINEST, ex);
            }


            // The largest storage count among the rules, and at least 1, is the number of storages
            // the shape should be on; the storages named by any rule are wanted outright.
            int storageCount = 1;
            for (StorageRule rule : rules) {
                storageCount = Math.max(storageCount, rule.getStorageCount());
                storages.addAll(rule.getLocalStorages());
            }

            // Collect the storages holding non-lost files of this shape
            Set<Storage> currentStorages = new HashSet<Storage>();
            for (Component component : shape.getComponents()) {
                for (File file : component.getFiles()) {
                    Storage storage = file.getStorage();
                    if (!exclude.contains(storage) && !file.getState().equals(FileStateType.LOST)) {
                        currentStorages.add(file.getStorage());
                    }
                }
            }


            // combinedStorages is taken before exclusions are removed, so an excluded rule storage
            // still counts toward the storages the shape is planned for.
            Set<Storage> combinedStorages = new HashSet<Storage>();
            combinedStorages.addAll(storages);
            combinedStorages.addAll(currentStorages);

            storages.removeAll(exclude);
            if (VidiLogger.isLoggable(this, Level.FINEST)) {
                VidiLogger.log(this, Level.FINEST, "Find missing storages for " + shape.getId() + " " + storageCount + " " + combinedStorages.size() + " " + exclude.size());
            }

            // Extra storages are picked only when the named and current storages together fall
            // short of the count. Rule storages are added to exclude so they are not picked again,
            // and candidates are ranked by the priorities of one rule from the set, or not ranked
            // when there are no rules. Example: count 3, rule storages {A}, shape held on {B};
            // combined size 2 is below 3, so up to three storages other than A and the excluded
            // ones are requested.
            if (storageCount > combinedStorages.size()) {
                VidiLogger.log(this, Level.FINEST, "storageCount: " + storageCount + ", combinedStorages: " + combinedStorages.size());
                exclude.addAll(storages);
                List<Storage> newStorages = getStorages((rules.isEmpty() ? new LinkedList<StorageRulePriority>() : rules.iterator().next().getPriorities()), storageCount, exclude, localStorages);
                storages.addAll(newStorages);
            }

            // A storage counts as holding the shape only if it has a non-lost file for every
            // component; partial storages are dropped here, so they end up missing if they are
            // wanted. The loop walks a copy because currentStorages changes inside it.
            for (Storage storage : new HashSet<Storage>(currentStorages)) {
                for (Component component : shape.getComponents()) {
                    boolean hasFileOnStorage = false;
                    for (File file : component.getFiles()) {
                        if (file.getStorage().equals(storage) && !file.getState().equals(FileStateType.LOST)) {
                            hasFileOnStorage = true;
                            break;
                        }
                    }
                    if (!hasFileOnStorage) {
                        currentStorages.remove(storage);
                        break;
                    }
                }
            }

            // Missing means wanted (the named storages minus exclusions, plus any picked extras)
            // but not holding the complete shape.
            Set<Storage> missing = new HashSet<Storage>();
            missing.addAll(storages);
            missing.removeAll(currentStorages);
            if (VidiLogger.isLoggable(this, Level.FINEST)) {
                VidiLogger.log(this, Level.FINEST, "The diff for " + shape.getId() + " is " + missing + " (want: " + storages + ", have: " + currentStorages + ")");
            }

            return missing;
        }

        /**
         * A storage that any rule requires stays usable, even if another rule asks to avoid it.
         */
        private Set<Storage> getStoragesToAvoid(Set<StorageRule> rules) {
            Set<Storage> required = new HashSet<Storage>();
            Set<Storage> avoid = new HashSet<Storage>();
            for (StorageRule rule : rules) {
                required.addAll(rule.getLocalStorages());
                avoid.addAll(rule.getStoragesToAvoid());
            }
            avoid.removeAll(required);

            return avoid;
        }

        /**
         * Evaluates one page of shapes starting at shapeOffset: only those queued as dirty, or all
         * non-placeholder shapes. The result maps each shape to its actions, and the caller pages
         * on using the shapes it returns.
         */
        public EvaluationResult evaluateRules(SiteId shapeOffset, int count, boolean dirtyOnly) {
            SetMap<Shape, FileAction> result = new SetMap<Shape, FileAction>();
            // With no rules defined at all nothing can require action, so the page is not fetched.
            if (StorageRule.getRuleCount(em) == 0) {
                return EvaluationResult.done();
            }

            List<Storage> localStorages = Storage.getLocalStorages(em);

            // Fetching shapes to be processed
            List<SiteId> shapeIds;

            if (dirtyOnly) {
                shapeIds = DirtyShape.getDirtyShapes(em, shapeOffset, count);
            } else {
                shapeIds = MediaShape.getNonPlaceholderShapeIds(em, shapeOffset, count);
            }

            if (shapeIds.isEmpty()) {
                return EvaluationResult.done();
            }


            List<Shape> shapes = Shape.getShapes(em, shapeIds, true, true);

            if (VidiLogger.isLoggable(this, Level.FINEST)) {
                VidiLogger.log(this, Level.FINEST, "Fetching shapes [" + shapeOffset + ", " + count + "], found: " + (shapes == null ? 0 : shapes.size()));
            }

            // Yields the thread after every fifth shape.
            int i = 0;
            for (Shape shape : shapes) {
                List<FileAction> actions = evaluateRules(shape, localStorages);
                result.putAll(shape, actions);
                ++i;
                if (i % 5 == 0) {
                    Thread.yield();
                }
            }

            // Dirty markers for the fetched ids are cleared once the page is evaluated, even when
            // scanning all shapes, so a shape marked again later is evaluated again.
            DirtyShape.deleteByShapeId(em, shapeIds);

            Level logLevel = result.isEmpty() ? Level.FINE : Level.INFO;
            if (VidiLogger.isLoggable(this, logLevel)) {
                VidiLogger.log(this, logLevel, "Returning packages: " + result.size() + " for shapes:  [" + shapeOffset + ", " + count + "], found: " + (shapes == null ? 0 : shapes.size()));
            }

            if (!result.isEmpty()) {
                VidiLogger.log(this, "Found " + result.size() + " required actions for shapes " + shapeOffset + " and next " + count);
            } else {
                VidiLogger.log(this, Level.FINE, "Found no further actions to perform");
            }

            return EvaluationResult.checked(shapes, result);
        }

        /**
         * Actions for one shape: first the copies, restores and renames from findMissingStorages
         * and applyStorageNameRules, then deletes of removable files on storages the rules avoid.
         */
        private List<FileAction> evaluateRules(Shape shape, List<Storage> localStorages) {
            List<FileAction> result = new ArrayList<FileAction>();

            Set<StorageRule> rules = retrieveRules(shape, true);
            if (VidiLogger.isLoggable(this, Level.FINEST)) {
                VidiLogger.log(this, Level.FINEST, "For shape " + shape.getId() + " the following rules apply:");
                for (StorageRule sr : rules) {
                    VidiLogger.log(this, Level.FINEST, sr.toDebugString());
                }
                VidiLogger.log(this, Level.FINEST, "end of rules");
            }
            Set<Storage> storages = findMissingStorages(shape, rules, null, localStorages);

            if (VidiLogger.isLoggable(this, Level.FINEST)) {
                String s = "Storage missing are ";
                for (Storage st : storages) {
                    s = s + st.getId() + ", ";
                }
                s = s + ".";
                VidiLogger.log(this, Level.FINEST, s);
            }

            result.addAll(applyStorageNameRules(shape, storages));

            Set<Storage> avoid = getStoragesToAvoid(rules);

            if (!avoid.isEmpty()) {
                for (File file : shape.getFiles()) {
                    if (avoid.contains(file.getStorage())) {
                        if (isRemovable(file)) {
                            VidiLogger.log(this, "Deleting file " + file.getId() + " (" + file.getPath() + ") from storage " + file.getStorage().getId());
                            result.add(FileAction.delete(file));
                        }
                    }
                }
            }

            return result;
        }

        /**
         * Returns the storage rules of an entity based on the type of the entity
         */
          private Set<StorageRule> getStorageRules(SiteId entityId, StorageRule.Type type) throws RequestException {
            // entityId is not used for GENERIC rules, which are read as one global list. A missing
            // library is reported as NotFoundException here; for the other types, lookup failures
            // come from the item and collection beans.
            HashSet<StorageRule> rules = new HashSet<StorageRule>();

            if (type.equals(StorageRule.Type.COLLECTION)) {
                com.velsanix.db.Collection collection = collectionBean.getCollection(entityId);
                rules.addAll(collection.getCollectionStorageRules());
            } else if (type.equals(StorageRule.Type.GENERIC)) {
                List<GenericStorageRule> genericRules = GenericStorageRule.getGenericStorageRules(em );
                rules.addAll(genericRules);
            } else if (type.equals(StorageRule.Type.ITEM)) {
                Item item = itemBean.getItem(entityId);
                rules.addAll(item.getItemStorageRules());
            } else if (type.equals(StorageRule.Type.LIBRARY)) {
                Library library = em.find(Library.class, entityId);
                if (library == null) {
                    throw new NotFoundException("library", entityId);
                }
                rules.addAll(library.getLibraryStorageRules());
            } else {
                throw new InternalServerErrorException("Unregonized storage rule type: " + type.name());
            }

            return rules;
        }

        /**
         * Chooses up to count storages from localStorages. Excluded, full and above-high-watermark
         * storages are dropped, the rest are sorted by the given priorities when there are any,
         * and the first count are taken. A count below 1 gives an empty list.
         */
        private List<Storage> getStorages(List<StorageRulePriority> priorities, int count, Set<Storage> exclude, List<Storage> localStorages) {
            List<Storage> result = new ArrayList<Storage>();
            if (count < 1) {
                return result;
            }

            List<Storage> storages = new LinkedList<Storage>(localStorages);
            storages.removeAll(exclude);
            // The i-- after remove keeps the index on the element that moved into the freed
            // position.
            for (int i = 0; i < storages.size(); ++i) {
                Storage storage = storages.get(i);
                if (storage.isFull() || storage.exceededHighWatermark()) {
                    storages.remove(i);
                    i--;
                }
            }

            if (priorities.size() > 0) {
                Comparator<Storage> comparator = StorageRulePriority.getComparator(priorities, null);
                Collections.sort(storages, comparator);
            }

            int i = 0;
            for (Storage storage : storages) {
                result.add(storage);
                if (++i >= count) {
                    break;
                }
            }

            return result;
        }


    /* Public methods on storagerulebean */
        private StorageRule getStorageRule(SiteId entityId, StorageRule.Type type, ShapeTag tag) throws RequestException {
            Set<StorageRule> rules = getStorageRules(entityId, type);

            // Returns the rule whose tag equals the requested tag, or the untagged rule when no tag
            // was asked for. When none matches, the error names the tag, or "default" when no tag
            // was asked for.
            for (StorageRule rule : rules) {
                if (tag == null ? rule.getShapeTag() != null : !tag.equals(rule.getShapeTag())) {
                    continue;
                }

                return rule;
            }

            throw new NotFoundException("storage-rule", tag == null ? "default" : tag.getTag());
        }

        /**
         * Lists the rules of one entity as documents, in StorageRule's natural order.
         */
        public StorageRulesType getStorageRulesDocument(SiteId entityId, StorageRule.Type type) throws RequestException {
            ObjectFactory objectFactory = new ObjectFactory();
            StorageRulesType result = objectFactory.createStorageRulesType();

            Set<StorageRule> rules = getStorageRules(entityId, type);

            List<com.velsanix.storage.StorageRule> sortedRules = new ArrayList<com.velsanix.storage.StorageRule>();
            sortedRules.addAll(rules);
            Collections.sort(sortedRules);

            for (com.velsanix.storage.StorageRule rule : sortedRules) {
                result.getTag().add(rule.generateDocument());
            }

            return result;
        }

        /**
         * Creates or replaces the rule for one entity, type and tag. An existing rule is updated
         * from the document; otherwise the NotFoundException from getStorageRule leads to a new
         * rule of the matching kind being created and persisted. A null tagName addresses the
         * untagged rule.
         */
        public void setStorageRule(SiteId entityId, StorageRule.Type type, String tagName, StorageRuleType document) throws RequestException {
            ShapeTag tag = tagName == null ? null : shapeTagBean.getTag(tagName);

            try {
                StorageRule rule = getStorageRule(entityId, type, tag);
                rule.parseDocument(em, document);
            } catch (NotFoundException ex) {
                // A missing library also arrives here, through the NotFoundException from
                // getStorageRules, and the second lookup below throws it again instead of creating
                // a rule.
                StorageRule rule = null;
                if (type.equals(StorageRule.Type.COLLECTION)) {
                    com.velsanix.db.Collection collection = collectionBean.getCollection(entityId);
                    rule = new CollectionStorageRule(em, tag, document, collection);
                } else if (type.equals(StorageRule.Type.GENERIC)) {
                    rule = new GenericStorageRule(em, tag, document);
                } else if (type.equals(StorageRule.Type.ITEM)) {
                    Item item = itemBean.getItem(entityId);
                    rule = new ItemStorageRule(em, tag, document, item);
                } else if (type.equals(StorageRule.Type.LIBRARY)) {
                    Library library = em.find(Library.class, entityId);
                    if (library == null) {
                        throw new NotFoundException("library", entityId);
                    }
                    rule = new LibraryStorageRule(em, tag, document, library);
                } else {
                    throw new InternalServerErrorException("Unrecognized rule type: " + type.name());
                }
                em.persist(rule);
            }
        }

        public StorageRuleType getStorageRuleDocument(SiteId entityId, StorageRule.Type type, String tagName) throws RequestException {
            ShapeTag tag = tagName == null ? null : shapeTagBean.getTag(tagName);
            StorageRule storageRule = getStorageRule(entityId, type, tag);
            return storageRule.generateDocument();
        }

        /**
         * Fails with NotFoundException when no rule matches. The rule's prepareForRemoval receives
         * the entity manager before the rule is removed.
         */
        public void deleteStorageRule(SiteId entityId, StorageRule.Type type, String tagName) throws RequestException {
            ShapeTag tag = tagName == null ? null : shapeTagBean.getTag(tagName);
            StorageRule rule = getStorageRule(entityId, type, tag);
            rule.prepareForRemoval(em);
            em.remove(rule);
        }

        /**
         * With all set to false only the leading priority group is returned. With all set to true
         * that step is skipped, but rules tagged for tags the shape lacks are still dropped.
         */
        public StorageRulesType getAppliedRules(SiteId shapeId, boolean all) throws RequestException {
            Shape shape = em.find(Shape.class, shapeId);
            if (shape == null) {
                throw new NotFoundException("shape", shapeId);
            }

            Set<StorageRule> rules = retrieveRules(shape, !all);

            List<com.velsanix.storage.StorageRule> sortedRules = new ArrayList<com.velsanix.storage.StorageRule>();
            sortedRules.addAll(rules);
            Collections.sort(sortedRules);

            ObjectFactory objectFactory = new ObjectFactory();
            StorageRulesType result = objectFactory.createStorageRulesType();
            for (com.velsanix.storage.StorageRule rule : sortedRules) {
                result.getTag().add(rule.generateDocument());
            }

            return result;
        }

        /**
         * Diagnostic listing of the storages getStorages would pick for a rule's priorities with
         * nothing excluded, one id per line, or a not-found message when the rule id is unknown.
         */
        public String testStorages(int count, SiteId ruleId) {
            StringBuilder builder = new StringBuilder();

            StorageRule rule = em.find(StorageRule.class, ruleId);
            if (rule == null) {
                return "Not found";
            }

            List<Storage> storages = getStorages(rule.getPriorities(), count, new HashSet<Storage>(), Storage.getLocalStorages(em));
            for (Storage storage : storages) {
                builder.append(storage.getId().toString() + "\n");
            }

            return builder.toString();
        }

        /**
         * validateExistence is called before the rule is built. The new rule is added to both the
         * shape's and the storage's collections, so the loaded entities match the persisted row.
         */
        public void addStorageNameRule(Identifier itemId, SiteId shapeId, Identifier storageId, String name) throws RequestException {
            Shape shape = shapeBean.getShape(itemId, shapeId);
            Storage storage = storageBean.getStorage(storageId);
            StorageNameRule.validateExistence(em, name, storage);

            StorageNameRule rule = new StorageNameRule(name, storage, shape);

            shape.getStorageNameRules().add(rule);
            storage.getStorageNameRules().add(rule);

            em.persist(rule);
        }

        public void removeStorageNameRule(Identifier itemId, SiteId shapeId, Identifier storageId, String name) throws RequestException {
            Shape shape = shapeBean.getShape(itemId, shapeId);
            Storage storage = storageBean.getStorage(storageId);

            StorageNameRule rule = StorageNameRule.getStorageNameRule(em, shape, name, storage);

            em.remove(rule);
        }

        /**
         * Returns the names this shape must have on one storage, by scanning the storage's name
         * rules and keeping those that belong to the shape.
         */
        public URIListType getStorageNameRules(Identifier itemId, SiteId shapeId, Identifier storageId) throws RequestException {
            Shape shape = shapeBean.getShape(itemId, shapeId);
            Storage storage = storageBean.getStorage(storageId);

            ObjectFactory objectFactory = new ObjectFactory();
            URIListType uriList = objectFactory.createURIListType();
            for (StorageNameRule rule : storage.getStorageNameRules()) {
                if (rule.getShape().equals(shape)) {
                    uriList.getUri().add(rule.getName());
                }
            }

            return uriList;
        }

        /**
         * Returns every name rule of the shape as name and storage-id pairs.
         */
        public List<Pair<String,SiteId>> getStorageNameRules(Identifier itemId, SiteId shapeId) throws RequestException {
            Shape shape = shapeBean.getShape(itemId, shapeId);
            List<Pair<String,SiteId>> ruleList = new ArrayList<Pair<String,SiteId>>();
            for (StorageNameRule rule : shape.getStorageNameRules()) {
                ruleList.add(new Pair<String,SiteId>(rule.getName(), rule.getStorage().getId()));
            }

            return ruleList;
        }

    /* Storage Rule checking entrypoints and checkers */
        /**
         * Checks whether a given file should not be kept after a storage rule that has
         * changed. Needed for deleting files that potentially shouldn't be on a certain
         * storage anymore.
         *
         * @param file the <code>File</code> to check against
         * @return <code>true</code> if <code>file</code> requires deletion.
         */
        private boolean isUnwanted(File file) {
            // For a file shared by several shapes, the decision rests on the combined
            // leading-group rules of all its shapes: the file is unwanted if some rule avoids its
            // storage and no rule requires it.
            Set<Shape> shapes = new HashSet<Shape>();
            for (Component component : file.getComponents()) {
                if (component.getShape() != null) {
                    shapes.add(component.getShape());
                }
            }
            Set<StorageRule> rules = new HashSet<StorageRule>();
            for (Shape shape : shapes) {
                Set<StorageRule> rs = retrieveRules(shape, true);
                rules.addAll(rs);
            }

            Set<Storage> avoid = getStoragesToAvoid(rules);
            return avoid.contains(file.getStorage());
        }

        /**
         * Returns a boolean as to whether a specified file can be safely deleted or can be moved from a storage. The
         * main criteria is that the deletion or move of this file should not cause any storage rules to be broken
         *
         * @param file the file to be checked for removal
         * @return true if deletion of the file keeps all rules for the storage satisfied, false otherwise
         */
        private boolean isRemovable(File file) {
            // A file without components is never removable.
            if (file.getComponents().size() < 1) {
                return false;
            }
            Set<Shape> shapes = new HashSet<Shape>();
            for (Component component : file.getComponents()) {
                if (component.getShape() == null) {
                    continue;
                }
                shapes.add(component.getShape());
            }
            // requiredStorages and minStorages combine the leading-group rules of every shape the
            // file belongs to, so the strictest shape decides.
            Set<Storage> requiredStorages = new HashSet<Storage>();
            int minStorages = 1;
            for (Shape shape : shapes) {
                Set<StorageRule> rules = retrieveRules(shape, true);
                for (StorageRule rule : rules) {
                    requiredStorages.addAll(rule.getLocalStorages());
                    minStorages = Math.max(rule.getStorageCount(), minStorages);
                }
            }
            // The file may go only if none of four conditions holds. These are: its storage is
            // required and no replica sits on that same storage; there are fewer replicated files
            // than the required storage count; it is not renameable; it has a time dependency.
            // Example: minStorages 2 with one replicated file keeps the file.
            boolean storageRequirement = requiredStorages.contains(file.getStorage());
            boolean countRequirement = file.getReplicatedFiles().size() < minStorages;
            boolean nameRequirement = !file.isRenameable();
            boolean timeRequirement = file.hasTimeDependency();

            for (File replicas : file.getReplicatedFiles()) {
                if (replicas.getStorage().equals(file.getStorage())) {
                    storageRequirement = false;
                    break;
                }
            }

            if (file.getId().getId() == 153404) {
                VidiLogger.log(this, "Duplicates: " + file.getReplicatedFiles() + " Min storages: " + minStorages);
                VidiLogger.log(this, "storageReq: " + storageRequirement + ", countReq: " + countRequirement + ", nameReq: " + nameRequirement);
            }
            return !storageRequirement && !countRequirement && !nameRequirement && !timeRequirement;
        }

        /**
         * Plans copies of one file to other storages for every shape that uses it. It returns null
         * for a file that cannot be moved and a list, possibly empty, otherwise.
         */
        private List<FileAction> evacuate(File file, List<Storage> localStorages) {
            VidiLogger.log(this, Level.FINE, "evacuate " + file.getId() + " " + file.getState() + " " + file.getComponents().size());
            if (file.getComponents().size() < 1) {
                return null;
            }
            if (!file.isRenameable()) {
                return null;
            }
            if (!file.getState().equals(FileStateType.CLOSED)) {
                return null;
            }
            List<FileAction> result = new LinkedList<FileAction>();

            Set<Shape> shapes = new HashSet<Shape>();
            for (Component component : file.getComponents()) {
                if (component.getShape() == null) {
                    continue;
                }
                shapes.add(component.getShape());
            }


            // The file's own storage is excluded for every shape. findMissingStorages can add more
            // storages to this shared set, so later shapes in the loop also see those exclusions.
            Set<Storage> excludedStorages = new HashSet<Storage>();
            excludedStorages.add(file.getStorage());
            for (Shape shape : shapes) {
                Set<StorageRule> rules = retrieveRules(shape, true);
                Set<Storage> storages = null;
                // A shape with no applicable rules goes to the configured default ingest storage,
                // unless the file is already there. If that storage cannot be resolved, the error
                // is logged and the rule-based search below is used instead.
                if (rules.isEmpty() && PropertyLookup.isSetValue(PropertyLookup.PropertyKey.DEFAULT_INGEST_STORAGE)) {
                    try {
                        SiteId storageId = SiteId.generateId(PropertyLookup.getValue(PropertyLookup.PropertyKey.DEFAULT_INGEST_STORAGE));
                        if (!file.getStorage().getId().equals(storageId)) {
                            storages = new HashSet<Storage>();
                            storages.add(storageBean.getStorage(storageId));
                        } else {
                            VidiLogger.log(this, Level.FINEST, "Could not copy file to storage " + storageId + " because this is where we want to move it from");
                        }
                    } catch (RequestException ex) {
                        Logger.getLogger(StorageRuleBean.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                if (storages == null) {
                    storages = findMissingStorages(shape, rules, excludedStorages, localStorages);
                }
                result.addAll(applyStorageNameRules(shape, storages));
            }

            return result;
        }

        /**
         * types and tagNames are comma-separated lists. A null types means every type, and a null
         * tagNames passes an empty tag set. Type names must match the enum exactly and are not
         * trimmed, so a space after a comma makes the following name invalid.
         */
        public StorageRulesType getStorageRulesDocument(String types, String tagNames) throws RequestException {
            Set<StorageRule.Type> typeSet = new HashSet<StorageRule.Type>();
            if (types == null) {
                typeSet.addAll(Arrays.asList(StorageRule.Type.values()));
            } else {
                String[] typeParts = types.split(",");
                for (String typePart : typeParts) {
                    StorageRule.Type type;
                    try {
                        type = StorageRule.Type.valueOf(typePart);
                    } catch (IllegalArgumentException ex) {
                        throw new InvalidInputException("storage-rule", (String) null, "Invalid type", typePart);
                    }
                    typeSet.add(type);
                }
            }

            Set<ShapeTag> tagSet = new HashSet<ShapeTag>();
            if (tagNames != null) {
                String[] tagParts = tagNames.split(",");
                for (String tagPart : tagParts) {
                    ShapeTag tag = em.find(ShapeTag.class, tagPart);
                    if (tag == null) {
                        throw new NotFoundException("shape-tag", tagPart);
                    }
                    tagSet.add(tag);
                }
            }

            List<StorageRule> rules = StorageRule.getStorageRules(em, typeSet, tagSet);

            ObjectFactory objectFactory = new ObjectFactory();
            StorageRulesType result = objectFactory.createStorageRulesType();
            for (StorageRule rule : rules) {
                result.getTag().add(rule.generateDocument());
            }

            return result;
        }

        /**
         * Handles one unprocessed rule per call and returns true, so the caller repeats until it
         * gets false. The rule is flagged as processed and the shapes it affects are queued as
         * dirty. A null shape set stands for every shape, which are then queued in pages of 100
         * ids.
         */
        public boolean processStorageRules() {
            List<StorageRule> rules = StorageRule.getUnprocessedRules(em);

            if (rules.isEmpty()) {
                return false;
            }

            StorageRule rule = rules.get(0);
            rule.setProcessed(true);

            Set<Shape> shapes = rule.getShapes(em);
            if (shapes == null) {
                int offset = 0;
                int count = 100;
                while (true) {
                    List<SiteId> shapeIds = Shape.getShapeIds(em, offset, count);
                    if (shapeIds.isEmpty()) {
                        break;
                    }
                    for (SiteId shapeId : shapeIds) {
                        DirtyShape ds = new DirtyShape(shapeId);
                        em.persist(ds);
                    }
                    offset += count;
                }
            } else {
                for (Shape shape : shapes) {
                    DirtyShape ds = new DirtyShape(shape.getId());
                    em.persist(ds);
                }
            }

            return true;
        }

    // Methods related to storageRules and the storages they refer to
        public List<Storage> getStorages(Item item, Set<ShapeTag> tags) throws RequestException {
            // With an item, the item's filtered rules are used; without one, the generic rules for
            // the given tags are used. Priorities come from the first rule iterated, and the union
            // of all the rules' storages is sorted by that rule's comparator, with CAPACITY passed
            // as its second argument.
            Collection<StorageRule> rules;
            if (item != null) {
                rules = retrieveRules(item, tags, true);
            } else {
                Set<StorageRule.Type> types = EnumSet.of(StorageRule.Type.GENERIC);
                rules = StorageRule.getStorageRules(em, types, tags);
            }

            List<StorageRulePriority> priorities = null;
            Set<Storage> storages = new HashSet<Storage>();

            for (StorageRule rule : rules) {
                if (priorities == null) {
                    priorities = rule.getPriorities();
                }

                storages.addAll(rule.getStorages());
            }

            List<Storage> result = new ArrayList<Storage>();
            result.addAll(storages);
            Comparator<Storage> comparator = StorageRulePriority.getComparator(priorities, StorageRulePriority.Type.CAPACITY);
            Collections.sort(result, comparator);

            return result;
        }

        /**
         * Changes to a library only matter if the library has rules; a null items means all of the
         * library's items.
         */
        public void markAsDirty(Library library, Collection<Item> items) {
            if (library.getLibraryStorageRules().isEmpty()) {
                return;
            }

            if (items == null) {
                items = library.getItems(false);
            }

            markItemsAsDirty(items);
        }

        /**
         * Queues the shapes affected by a collection change, but only if the collection has rules.
         * A null relationship covers all the collection's items; otherwise only the related child
         * counts, as an item, or as a library that has rules of its own. Any other child queues
         * nothing.
         */
        public void markAsDirty(com.velsanix.db.Collection collection, CollectionRelationship<?> relationship) {
            if (collection.getCollectionStorageRules().isEmpty()) {
                return;
            }

            Collection<Item> items = null;
            if (relationship == null) {
                items = collection.getItems();
            } else {
                Object child = relationship.getSortedObject();

                if (child instanceof Item) {
                    items = Arrays.asList(((Item) child));
                } else if (child instanceof Library) {
                    Library library = (Library) child;
                    if (library.getLibraryStorageRules().isEmpty()) {
                        return;
                    }
                    items = library.getItems(false);
                }
            }

            if (items == null) {
                return;
            }

            markItemsAsDirty(items);
        }

        /**
         * Marks the given shape as dirty, so that it will be evaluated against the storage rules.
         *
         * @param shape the shape to be marked as dirty
         */
        public void markAsDirty(Shape shape) {
            // Creates the dirty marker only if none exists, so marking the same shape twice adds
            // no second row.
            DirtyShape dirty = DirtyShape.findByShape(em, shape.getId());
            if (dirty == null) {
                dirty = new DirtyShape(shape.getId());
                em.persist(dirty);
            }
        }

        /**
         * Marks the shapes that the given closed or lost files belong to as dirty.
         */
        public void markAsDirty(Collection<File> changedFiles) {
            // Each file is reloaded by id, and files that no longer exist are logged and skipped.
            // Only files with a known, non-negative size in state CLOSED or LOST mark their
            // shapes, and collecting shapes in a set marks each shape once.
            Set<Shape> shapes = new HashSet<Shape>();
            for (File changedFile : changedFiles) {
                File file = em.find(File.class, changedFile.getId());
                if (file == null) {
                    VidiLogger.log(this, Level.WARNING, "file " + changedFile.getId() + " was gone");
                } else {
                    if (file.getSize() != null && file.getSize() >= 0 && (file.hasState(FileStateType.CLOSED) || file.hasState(FileStateType.LOST))) {
                        for (Component component : file.getComponents()) {
                            if (component.getShape() != null) {
                                shapes.add(component.getShape());
                            }
                        }
                    }
                }
            }

            for (Shape shape : shapes) {
                markAsDirty(shape);
            }
        }

        /**
         * Item ids go to the named query in groups of 100, reusing one query and replacing its
         * parameter each time; each resulting shape id gets a new DirtyShape.
         */
        private void markItemsAsDirty(Collection<Item> items) {
            List<SiteId> itemIds = new ArrayList<SiteId>();
            for (Item item : items) {
                itemIds.add(item.getId());
            }

            List<SiteId> shapeIds = new ArrayList<SiteId>();

            Query query = em.createNamedQuery("Shape.findShapeIdsByItem");
            for (List<SiteId> ids : Lists.partition(itemIds, 100)) {
                query.setParameter("itemIds", ids);
                shapeIds.addAll(query.getResultList());
            }

            for (SiteId shapeId : shapeIds) {
                DirtyShape dirty = new DirtyShape(shapeId);
                em.persist(dirty);
            }
        }
}
