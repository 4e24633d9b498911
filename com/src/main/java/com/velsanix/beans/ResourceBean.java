/*
 * Manages configured resources such as transcoders, thumbnail stores, Signiant and LDAP entries,
 * stored as Resource entities that carry a definition document. Lookups go through getResources
 * and getResource, and the transcoder, thumbnail, Signiant and synchronisation methods build on
 * them. Transcoder methods make HTTP calls to each transcoder's URL: for the revision, the running
 * job count, the license push and the job status. getTranscoderResource chooses a transcoder by
 * load, and updateTranscoderJobStatus writes polled state back into each definition document.
 * Creating or deleting a finalcutserver resource also creates or removes a storage group named
 * "fcs-" plus its tag.
 */
package com.velsanix.beans;

import com.velsanix.db.BackupStorages;
import com.velsanix.db.Item;
import com.velsanix.db.Resource;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.db.StorageGroup;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.NotYetImplemented;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.FinalCutServerType;
import com.velsanix.generated.JobStatusListType;
import com.velsanix.generated.JobStatusType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.SigniantType;
import com.velsanix.generated.TranscoderLicenseStatusType;
import com.velsanix.generated.TranscoderType;
import com.velsanix.job.problem.JobProblemBeanRemote;
import com.velsanix.security.ldap.UserImportBeanRemote;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.HttpMethod;
import com.velsanix.tools.Pair;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.ResourceHelper;
import com.velsanix.types.StorageStateType;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class ResourceBean implements ResourceBeanRemote, ResourceBeanLocal {
    
    // Ten minutes, in milliseconds
    private static final long INTERVAL = 600000L;

    @EJB
    private ItemBeanLocal itemBean;

    @EJB
    private StorageBeanLocal storageBeanLocal;

    @EJB
    private StorageBeanRemote storageBeanRemote;

    @EJB
    private JobProblemBeanRemote jobProblemBean;

    @EJB
    private LicenseBeanRemote licenseBean;

    @EJB
    private UserImportBeanRemote userImportBean;

    /**
     * Shared persistence context. Entities returned by getResource and getResources are managed
     * here, so setters called on them later are stored at transaction commit without an explicit
     * merge.
     */
    @PersistenceContext
    EntityManager em;

    

    /**
     * Builds one line per transcoder in the form "Transcoder", tab, resource id, tab, revision
     * text, CRLF. A transcoder that can't be reached shows its "ERROR: ..." text in the revision
     * column.
     */
    public String getTranscoderRevisionString() {
        StringBuilder result = new StringBuilder();
        Map<SiteId, String> revisionMap = getTranscoderRevision();

        for (Map.Entry<SiteId, String> entry : revisionMap.entrySet()) {
            result.append("Transcoder\t" + entry.getKey().toString() + "\t");
            result.append(entry.getValue());
            result.append("\r\n");
        }

        return result.toString();
    }
    
    /**
     * Queries one transcoder's version endpoint. The URL is normalised to end in "/", so "x" and
     * "x/" both become "x/version?format=simple".
     */
    public String getTranscoderRevision(String url) {

        if (!url.endsWith("/")) {
            url = url + "/";
        }

        try {
            // The first element of the returned pair is taken as the response body.
            Pair<String, Integer> response = URIHelper.doHttpRequest(url + "version?format=simple", HttpMethod.GET, null, 1000, true);
            return (String) response.getFirst();
        } catch (MalformedURLException ex) {
            // Failures come back as strings starting with "ERROR", not as exceptions;
            // getTranscoderResourceURLAndRevision relies on that prefix to spot broken
            // transcoders.
            return "ERROR: Malformed URL";
        } catch (IOException ex) {
            return "ERROR: Could not connect";
        }
    }

    /**
     * Maps each transcoder resource id to its revision text, making one HTTP call per resource. It
     * returns an empty map when no transcoder resources exist.
     */
    public Map<SiteId, String> getTranscoderRevision() {
        HashMap<SiteId, String> revisionMap = new HashMap<SiteId, String>();

        Resource[] resources = getResources("transcoder");

        if (resources == null || resources.length < 1) {
            return revisionMap;
        }

        for(Resource resource : resources) {
            String url = resource.getResourceType().getTranscoder().getUrl();
            revisionMap.put(resource.getId(), getTranscoderRevision(url));
        }

        return revisionMap;
    }

    /**
     * Only thumbnail resources are accepted. getResource already throws NotFoundException for an
     * unknown id.
     */
    public SiteId[] getItemIds(SiteId resourceId) throws NotFoundException, InvalidInputException {
        Resource resource = getResource(resourceId);

        if (resource == null) {
            throw new NotFoundException("resource", resourceId);
        }

        if (!resource.getType().equals("thumbnail")) {
            throw new InvalidInputException("thumbnail", resourceId, "The given resource is not a thumbnail resource", resourceId.toString());
        }

        return resource.getItemIds(em).toArray(new SiteId[0]);
    }

    /**
     * Ids come back in the iteration order of the item's thumbnail resource collection.
     */
    public SiteId[] getThumbnailResourceIds(Identifier itemId) throws RequestException {
        Item item = itemBean.getItem(itemId);

        Collection<Resource> thumbnailResources = item.getThumbnailResources();

        SiteId[] result = new SiteId[thumbnailResources.size()];
        int i = 0;
        for (Resource resource : thumbnailResources) {
            result[i] = resource.getId();
            i++;
        }

        return result;
    }

    /**
     * Picks one of the online transcoders with the fewest running jobs.
     */
    public TranscoderType getTranscoderResource(SiteId jobId) throws RequestException {

        // With no transcoder resources at all, the outcome depends on jobId: if it is set, a
        // transcoder-offline problem is recorded on that job and an internal error is thrown; if
        // it is null, NotFoundException is thrown.
        Resource[] resources = getResources("transcoder");
        if (resources == null || resources.length < 1) {
            
            if (jobId != null) {
                jobProblemBean.createTranscoderOfflineProblem(jobId);

                throw new InternalServerErrorException("No transcoder available");
            } else {
                throw new NotFoundException("resource", (String) null, "No transcoder resources are defined");
            }
        }


        ArrayList<Pair<TranscoderType, Integer>> transcoders = new ArrayList<Pair<TranscoderType, Integer>>();

        for (Resource resource : resources) {
            ResourceType document = resource.getResourceType();
            // Resources whose document has no transcoder section are skipped. So are those marked
            // OFFLINE at either the resource level or the transcoder level.
            if (!document.isSetTranscoder()) {
                continue;
            }
            TranscoderType transcoder = document.getTranscoder();
            if ("OFFLINE".equals(document.getState()) || "OFFLINE".equals(transcoder.getState())) {
                VidiLogger.log(this, "Transcoder is offline, continuing");
                continue;
            }

            String url = transcoder.getUrl();
            if (!url.endsWith("/")) {
                url = url + "/";
            }
            document.setState(url);
            // A null count means the transcoder's job list could not be fetched or parsed.
            Integer jobs = getRunningTranscoderJobs(url);
            transcoders.add(new Pair(transcoder, jobs));
        }
        // Orders by descending job count, with null counts first. After the reverse on the next
        // lines, the list is ascending with nulls last. For example, counts [3, null, 1] sort to
        // [null, 3, 1] and reverse to [1, 3, null].
        Comparator<Pair<TranscoderType, Integer>> comparator = new Comparator<Pair<TranscoderType, Integer>>() {

            @Override
            public int compare(Pair<TranscoderType, Integer> lhs, Pair<TranscoderType, Integer> rhs) {
                Integer firstValue = lhs.getSecond();
                Integer secondValue = rhs.getSecond();
                if (firstValue == null && secondValue == null) {
                    return 0;
                }

                if (firstValue == null) {
                    return -1;
                }

                if (secondValue == null) {
                    return 1;
                }
                return secondValue.compareTo(firstValue);
            }
        };

        Collections.sort(transcoders, comparator);
        Collections.reverse(transcoders);
        // If every transcoder was skipped, a job again gets a recorded problem and an exception,
        // while a call without a job gets null.
        if (transcoders.isEmpty()) {
            if (jobId != null) {
                jobProblemBean.createTranscoderOfflineProblem(jobId);

                throw new InternalServerErrorException("No transcoder available");
            } else {
                return null;
            }
        }
        /*
         * We found some transcoders which are ok. Use a random one of the ones
         * with the minimum workload
         */
        List<TranscoderType> urls = new ArrayList<TranscoderType>();
        // lowest is null only when every count is null. In that case all transcoders qualify.
        // Otherwise only those whose count equals the minimum qualify: for [1, 1, 3] the two with
        // 1 are kept.
        Integer lowest = transcoders.get(0).getSecond();
        for (Pair<TranscoderType, Integer> transcoder : transcoders) {
            Integer count = transcoder.getSecond();
            if ((count == null && lowest == null) || (count != null && count.equals(lowest))) {
                urls.add(transcoder.getFirst());
            }
        }
        // Shuffling spreads new work across equally loaded transcoders.
        Collections.shuffle(urls);
        return urls.get(0);
    }

    /**
     * Builds a thumbnail or poster URI under baseUri and links the item to the chosen resource.
     * When version is null, the item's essence version is used.
     */
    public String getThumbnailResourceURI(String baseUri, String itemId, boolean poster, Integer version, SiteId preferredServiceId) throws RequestException {
        Resource[] resources = getResources("thumbnail");
        if (resources == null || resources.length < 1) {
            throw new NotFoundException("resource", (String) null, "No thumbnail resources are defined");
        }
        String resourceName = poster ? "poster/" : "thumbnail/";

        URI uri = null;
        try {

            Item item = itemBean.getItem(new SiteId(itemId));

            if (version == null) {
                version = item.getEssenceVersion();
            }

            // The destination is chosen in three steps. It starts as the first defined thumbnail
            // resource. The item's first linked thumbnail resource replaces it. A
            // preferredServiceId that matches a defined thumbnail resource replaces both.
            Resource destination = resources[0];
            if (!item.getThumbnailResources().isEmpty()) {
                Collection<Resource> thumbnailResources = item.getThumbnailResources();
                destination = thumbnailResources.iterator().next();
            }

            if (preferredServiceId != null) {
                for (Resource r : resources) {
                    if (r.getId().equals(preferredServiceId)) {
                        destination = r;
                        break;
                    }
                }
            }

            // Produces a subpath such as "thumbnail/<resource id>/<itemId>;version=3"; poster=true
            // puts "poster/" in front instead.
            uri = URIHelper.addSubpath(new URI(baseUri), resourceName + destination.getId() + "/" + itemId + ";version=" + version, false);
            item.addResource(destination);

        } catch (SiteId.SiteIdParseException ex) {
            // An itemId that cannot be parsed or a baseUri that is not valid yields null rather
            // than an exception.
            return null;
        } catch (URISyntaxException ex) {
            return null;
        }
        return uri.toString();
    }

    public String getTranscoderResourceURL() throws RequestException {
        return getTranscoderResourceURL(null);
    }

    /**
     * Returns null only when no transcoder qualifies and jobId is null.
     */
    public String getTranscoderResourceURL(SiteId jobId) throws RequestException {
        TranscoderType tt = getTranscoderResource(jobId);

        if (tt == null) {
            return null;
        }

        return tt.getUrl();
    }
    
    /**
     * Returns a broken transcoder's URL paired with its "ERROR" revision text. Reachable
     * transcoders are left out of the map.
     */
    public Pair<String,String> getTranscoderResourceURLAndRevision() throws RequestException {

        // get a Map of <SiteId,RevisionNumber>
        Map<SiteId, String> revisionMap = getTranscoderRevision();
        Map<String,String> transcoders = new HashMap<String,String>();
        
        // assume if the revision string you get back starts with ERROR it is a broken transcoder.
        for(Map.Entry<SiteId,String> entry : revisionMap.entrySet()) {
            // getResource is called again for each key, so each entry costs a database lookup on
            // top of the HTTP call made for the revision.
            String transcoderURL = getResource(entry.getKey()).getResourceType().getTranscoder().getUrl();
            if(entry.getValue() != null && entry.getValue().startsWith("ERROR")) {
                // only add broken URLs into the map.   Live URLs are unimportant
                transcoders.put(transcoderURL,entry.getValue());    
            }
        }
        //Note we are essentially returning a random transcoder resource URL here (from default resource)
        String preferedTranscoderURL = getTranscoderResourceURL();
        // The load-selected transcoder is preferred when it appears among the broken ones.
        if(transcoders.containsKey(preferedTranscoderURL)) {
            return Pair.of(preferedTranscoderURL,transcoders.get(preferedTranscoderURL));
        }
        /*If the preferredTranscoderURL is fine, return the first broken transcoder URL and its error string.
        */
        for (Map.Entry<String,String> entry : transcoders.entrySet()) {
            // Otherwise the first entry in HashMap iteration order is returned, and that order is
            // not defined.
            return Pair.of(entry.getKey(),entry.getValue());
        }
        // Reached when no transcoder reported an error, as well as when none exist.
        throw new NotFoundException("resource", (String)null, "No transcoder resources are defined, or no transcoders online");
        
    }
 
    
    /**
     * Matches by exact string equality against each transcoder's stored URL, so a trailing "/"
     * difference counts as no match. Returns null when nothing matches.
     */
    public SiteId getTranscoderResourceId(String transcoderURL) throws RequestException {
    	Resource[] transcoders = getResources("transcoder");
		SiteId transcoderId = null;
		for(Resource transcoder : transcoders) {
			ResourceType resourceType = getTranscoder(transcoder);
			TranscoderType transcoderType = resourceType.getTranscoder();
			if (transcoderURL.equals(transcoderType.getUrl())) {
				transcoderId = transcoder.getId();
				break;
			}
		}
		return transcoderId;
    }

    /**
     * Counts the jobs reported as running in the transcoder's job list. For example, three listed
     * jobs with two running give 2. Returns null when there is no response or the XML cannot be
     * mapped.
     */
    private Integer getRunningTranscoderJobs(String uri) {


        // uri must already end in "/", because "job" is appended directly.
        String result = URIHelper.doHttpGet(uri + "job", false);
        if (result == null) {
            return null;
        }
        JobStatusListType jobList = (JobStatusListType) ClassToXML.xmlToClass(JobStatusListType.class, result);


        if (jobList == null) {
            return null;
        }

        int counter = 0;

        for (JobStatusType job : jobList.getJob()) {
            if (job.isIsRunning()) {
                counter++;
            }
        }

        return counter;
    }

    public String[] getResourceTypes() {
        return ResourceHelper.getResourceTypeStrings();
    }

    public Resource[] getResources(String type) {
        // Filters by the stored type string, such as "transcoder", "thumbnail", "signiant" or
        // "ldap".
        List<Resource> resourceList = em.createNamedQuery("Resource.findAllByType").setParameter("type", type).getResultList();
        return resourceList.toArray(new Resource[0]);
    }

    /**
     * Throws NotFoundException instead of returning null, so callers can dereference the result
     * directly.
     */
    public Resource getResource(SiteId id) throws NotFoundException {
        Resource r = em.find(Resource.class, id);
        if (r == null) {
            throw new NotFoundException("resource", id);
        }

        return r;
    }

    /**
     * Persists a new resource whose type string and state are taken from the document. At most one
     * LDAP resource may exist.
     */
    public Resource createResource(ResourceType doc) throws RequestException {

        if (doc.isSetLdap() && getResources("ldap").length != 0) {
            throw new InvalidInputException("ldap resource", "Only a single LDAP resource is allowed");
        }

        Resource r = Resource.generate(em);

        r.setType(ResourceHelper.getResourceTypeString(doc));
        r.setResourceStateType(StorageStateType.getStorageStateType(doc.getState()));
        r.setDefinitionDoc(doc);
        em.persist(r);

        // We also want to create a storagegroup if this resource is a finalcutserver
        if (r.getType().equals("finalcutserver")) {
            FinalCutServerType fcs = doc.getFinalcutserver();
            String tag = fcs.getTag();
            // The storage group is created before its STATE is set. A failure to set PENDING is
            // only logged, so the resource and the group remain.
            storageBeanRemote.createStorageGroup("fcs-" + tag);
            try {
                storageBeanRemote.setStorageGroupData("fcs-" + tag, "STATE", "PENDING");
            } catch (RequestException ex) {
                Logger.getLogger(ResourceBean.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        return r;
    }

    /**
     * The document may change state and content but not its resource type. For example, replacing
     * a transcoder with a thumbnail document is rejected.
     */
    public Resource updateResource(SiteId id, ResourceType doc) throws NotFoundException, InvalidInputException {
        Resource r = getResource(id);

        if (!r.getType().equals(ResourceHelper.getResourceTypeString(doc))) {
            throw new InvalidInputException("resource", id, "invalid type", "old type was " + r.getType() + ", new type is " + ResourceHelper.getResourceTypeString(doc));
        }

        r.setResourceStateType(StorageStateType.getStorageStateType(doc.getState()));
        r.setDefinitionDoc(doc);
        return r;
    }

    public Resource putStatus(SiteId id, StorageStateType stt) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Before a finalcutserver resource is removed, its "fcs-<tag>" group and the group's storages
     * are deleted.
     */
    public void deleteResource(SiteId id) throws RequestException {

        Resource r = getResource(id);

        // If this is a finalcutserver we also want to delete the storage group matching this resource
        if (r.getType().equals("finalcutserver")) {
            FinalCutServerType fcs = getResource(id).getResourceType().getFinalcutserver();
            String tag = fcs.getTag();
            try {
                StorageGroup sg = storageBeanLocal.getStorageGroup("fcs-" + tag);
                // The storages are copied into a new list so the loop does not iterate the group's
                // own collection while storages are being deleted.
                List<Storage> storages = new ArrayList(sg.getStorages());
                for (Storage st : storages) {
                    try {
                        storageBeanRemote.deleteStorage(st.getId(), false);
                    } catch (RequestException ex) {
                        // A storage that fails to delete is logged, and the loop moves on to the
                        // next one.
                        VidiLogger.log(this, "Could not delete storage " + st.getId());
                    }
                }

                storageBeanRemote.deleteStorageGroup(sg.getName());
            } catch (RequestException ex) {
                // A missing or undeletable group is logged, and the resource is still removed
                // afterwards.
                VidiLogger.log(this, "Couldn't find storage group " + "fcs-" + tag);
            }
        }

        // prepareForRemoval runs before em.remove so the entity is prepared before JPA deletes it.
        r.prepareForRemoval(em);
        em.remove(r);
    }

    /**
     * Refreshes each transcoder's definition document. The job list is cleared and then refilled
     * from a fresh poll. State becomes ONLINE when a job list was parsed, OFFLINE when none was,
     * and MALFORMED_URI on URL errors.
     */
    public void updateTranscoderJobStatus() throws RequestException {
        Resource[] transcoders = getResources("transcoder");
        for (Resource transcoder : transcoders) {
            ResourceType resourceType = getTranscoder(transcoder);
            TranscoderType transcoderType = resourceType.getTranscoder();
            // Clearing first means a transcoder that is offline or has a bad URI keeps no stale
            // jobs.
            transcoderType.getJob().clear();
            try {
                Pair<String, JobStatusListType> statusDocument = getTranscoderJobStatus(transcoderType.getUrl());
                if (statusDocument.getSecond() == null) {
                    transcoderType.setState("OFFLINE");
                } else {
                    transcoderType.setState("ONLINE");
                    transcoderType.getJob().addAll(statusDocument.getSecond().getJob());
                }
                transcoderType.setReverseAddressDetected(statusDocument.getFirst());

            } catch (URISyntaxException ex) {
                VidiLogger.log(this, ex);
                transcoderType.setState("MALFORMED_URI");
            } catch (MalformedURLException ex) {
                VidiLogger.log(this, ex);
                transcoderType.setState("MALFORMED_URI");
            }

            // updateresource and update the jpaentity
            transcoder.setDefinitionDoc(resourceType);
        }
    }

    /**
     * Returns the reverse address reported by the transcoder and its job list,
     * either of which may be null if the transcoder couldn't be reached.
     */
    private Pair<String, JobStatusListType> getTranscoderJobStatus(String uriString)
            throws MalformedURLException, URISyntaxException {
        // Both values start as null and stay null on any step that fails. The caller reads a null
        // document as OFFLINE.
        JobStatusListType document = null;
        String address = null;

        try {
            try {
                // The validated license status is PUT to the transcoder's "license" subpath, and
                // the response text is kept as the reverse address. A LicenseException skips this
                // step, but the job poll still runs.
                TranscoderLicenseStatusType transcoderLicense = licenseBean.validateTranscoders(uriString);

                final String logid = "transcoder" + uriString;
                final String transcoderUri = URIHelper.addSubpath(new URI(uriString), "license").toString();
                String response = URIHelper
                        .doHttpWithLogHandler(
                        transcoderUri,
                        HttpMethod.PUT,
                        ClassToXML.classToXml(new ObjectFactory().createTranscoderLicenseStatusDocument(transcoderLicense)),
                        new URIHelper.LogHandler() {
                            @Override
                            public void handleException(Exception ex) {
                                // Log messages go through logIntervalled with a key and INTERVAL,
                                // so repeated messages for the same transcoder share the
                                // ten-minute interval.
                                VidiLogger.logIntervalled(ResourceBean.class, logid, INTERVAL, "Could not update license on transcoder at " + transcoderUri);
                            }
                        });
                address = response;
                if (address != null) {
                    VidiLogger.logIntervalled(this, logid, INTERVAL, null, true);
                }
                VidiLogger.logIntervalled(this, "transcoder" + uriString + response, INTERVAL, "reverse address for transcoder at " + uriString + " is " + address, false);
            } catch (LicenseException ex) {
                VidiLogger.log(this, ex);
            }

            // The job list comes from the "job" subpath. An empty response leaves document null.
            Pair<String, Integer> requestPair = URIHelper.doHttpRequest(URIHelper.addSubpath(new URI(uriString), "job").toString(), HttpMethod.GET, null, 5000, true);
            if (requestPair.getFirst() != null) {
                document = (JobStatusListType) ClassToXML.xmlToClass(JobStatusListType.class, requestPair.getFirst());
            } else {
                VidiLogger.logIntervalled(this, "transcoderresponse" + uriString, INTERVAL, "Transcoder at " + uriString + " didn't give a response");
            }
        } catch (MalformedURLException ex) {
            throw ex;
        } catch (IOException ex) {
            VidiLogger.logIntervalled(this, "transcoderoffline" + uriString, INTERVAL, "Transcoder at " + uriString + " is offline");
        }
        return Pair.of(address, document);
    }

    /**
     * Rejects a resource whose document lacks a transcoder section and otherwise returns its
     * document.
     */
    private ResourceType getTranscoder(Resource resource) throws RequestException {
        if (!resource.getResourceType().isSetTranscoder()) {
            throw new InvalidInputException("resource", resource.getId(), "The specified resource is not a transcoder.", null);
        }

        return resource.getResourceType();
    }

    /**
     * Returns the stored storages string for a tag, or null when no row exists for it.
     */
    public String getBackupStorages(String tag) {
        BackupStorages bs = em.find(BackupStorages.class, tag);
        if (bs == null) {
            return null;
        }
        return bs.getStorages();
    }

    public void setBackupStorages(String tag, String storages) {
        BackupStorages bs = new BackupStorages(tag, storages);
        em.persist(bs);
    }

    /**
     * Returns the URL of the first Signiant resource whose tag equals the given one.
     */
    public String getSigniantManagerUrl(String tag) throws NotFoundException {
        Resource[] res = getResources("signiant");
        for (Resource resource : res) {
            ResourceType type = resource.getResourceType();
            SigniantType signiant = type.getSigniant();
            if (signiant.getTag().equals(tag)) {
                return signiant.getUrl();
            }
        }

        throw new NotFoundException("Signiant resource", tag);
    }

    /**
     * The returned array holds the username at index 0 and the password at index 1, taken from the
     * first Signiant resource with a matching tag.
     */
    public String[] getSigniantCredentials(String tag) throws NotFoundException {
        Resource[] res = getResources("signiant");
        for (Resource resource : res) {
            ResourceType type = resource.getResourceType();
            SigniantType signiant = type.getSigniant();
            if (signiant.getTag().equals(tag)) {
                String[] credentials = new String[2];
                credentials[0] = signiant.getUsername();
                credentials[1] = signiant.getPassword();

                return credentials;
            }
        }

        throw new NotFoundException("Signiant resource", tag);
    }

    /*
     * Links the item to the given thumbnail resource
     */
    public void addThumbnailItemId(SiteId resourceId, Identifier itemId) throws RequestException {
        Item item = itemBean.getItem(itemId);
        Resource resource = getResource(resourceId);

        item.addResource(resource);
    }

    // returns the item's first thumbnail resource document, or else links and returns the first thumbnail resource
    public ResourceType getThumbnailResourceDocumentForItem(SiteId itemId) throws RequestException {
        ResourceType resourceType = null;
        
        for (Resource resource : itemBean.getItem(itemId).getThumbnailResources()) {
            resourceType = resource.getResourceType();
            if (resourceType.getThumbnail() == null) {
                resourceType = null;
                continue;
            }
            return resource.getResourceType();
        }

        if (resourceType == null) {
            // If no linked resource qualifies, the first defined thumbnail resource is linked to
            // the item and its document is returned. With none defined, the result is null.
            Resource[] resources = getResources("thumbnail");

            if (resources == null || resources.length <= 0) {
                return null;
            }
            itemBean.getItem(itemId).addResource(resources[0]);
            resourceType = resources[0].getDefinitionDoc();
            return resourceType;
        }

        throw new NotFoundException("resource", "thumbnail resource");
    }

    /**
     * Only LDAP resources can be synchronised, by importing users and groups. Any other type
     * throws NotYetImplemented.
     */
    public void synchronizeResource(SiteId id) throws RequestException {

        Resource resource = this.getResource(id);
        if (resource.getType().equals("ldap")) {
            this.userImportBean.importUsersAndGroups();
        } else {
            throw new NotYetImplemented();
        }
    }

    public Long countResourceByType(String type) {
        // A count query yields a single row, so element 0 holds the Long total.
        Query query = em.createNamedQuery("Resource.countByType");
        Long count = (Long) query.setParameter("type", type).getResultList().get(0);

        return count;

    }
}
