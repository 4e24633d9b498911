/*
 * Handles product licensing for a master server and the slave servers attached to it. On a master
 * or standalone server, License.lic in the instance root is imported and checked with the Padlock
 * validator. Plugins compare the allowed counts of storages, users, items and transcoders with
 * live counts from the other beans. A slave reads slaveAuth.lic and posts an encrypted request to
 * its masters; the master side in authSlaveInstance looks up the stored slave license, checks it,
 * records the instance and returns the license data. The slave keeps that reply in the static
 * field sl, and while sl carries a slave identifier the validate* methods check against it instead
 * of a local file.
 */
package com.velsanix.beans;

import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.velsanix.db.SlaveInstance;
import com.velsanix.db.SlaveLicense;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.generated.CodecStatusType;
import com.velsanix.generated.CodecType;
import com.velsanix.generated.LicenseErrorType;
import com.velsanix.generated.LicenseNumberType;
import com.velsanix.generated.LicenseType;
import com.velsanix.generated.MasterLicenseType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SlaveAuthType;
import com.velsanix.generated.SlaveLicenseType;
import com.velsanix.generated.SlaveListType;
import com.velsanix.generated.SlaveType;
import com.velsanix.generated.SystemInfoType;
import com.velsanix.generated.TranscoderLicenseStatusType;
import com.velsanix.tools.CachedValue;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.EncryptHelper;
import com.velsanix.tools.VidiLogger;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import net.padlocksoftware.padlock.DefaultMacAddressProvider;
import net.padlocksoftware.padlock.MacAddresses;
import net.padlocksoftware.padlock.license.ImportException;
import net.padlocksoftware.padlock.license.License;
import net.padlocksoftware.padlock.license.LicenseIO;
import net.padlocksoftware.padlock.license.LicenseState;
import net.padlocksoftware.padlock.license.LicenseTest;
import net.padlocksoftware.padlock.license.TestResult;
import net.padlocksoftware.padlock.validator.ValidationParameters;
import net.padlocksoftware.padlock.validator.Validator;
import net.padlocksoftware.padlock.validator.ValidatorException;
import net.padlocksoftware.padlock.validator.ValidatorPlugin;

/**
 * The bean is stateless, yet the slave-side license and the last-success time live in static
 * fields. Every pooled instance of this bean in the same JVM therefore reads and replaces the same
 * slave state.
 */
@Stateless
public class LicenseBean implements LicenseBeanRemote, LicenseBeanLocal {

    /**
     * Persistence context for the SlaveInstance and SlaveLicense records the master keeps about
     * its slaves.
     */
    @PersistenceContext
    private EntityManager em;
    /**
     * Supplies the live storage count that is compared against the licensed storage limit.
     */
    @EJB
    private StorageBeanRemote storageBean;
    /**
     * Supplies the live user count for the user limit.
     */
    @EJB
    private SecurityBeanRemote securityBean;
    /**
     * Supplies the live item count for the NumberOfAssets limit.
     */
    @EJB
    private ItemBeanRemote itemBean;
    /**
     * Supplies the resources of type "transcoder" whose number is compared against the transcoder
     * limit.
     */
    @EJB
    private ResourceBeanRemote resourceBean;
    /**
     * Slave-side copy of the license last received from a master in slaveAuth. Once it carries a
     * slave identifier, the validate* methods use it instead of a license file. On failure it is
     * replaced by a new object rather than edited in place.
     */
    private static SlaveLicenseType sl;
    /**
     * Epoch milliseconds of the last parsed master reply. Starting at -1 makes the very first
     * failed attempt count as past the grace period, because now minus -1 always exceeds
     * SLAVE_AUTH_TIMEOUT.
     */
    private static long lastSuccessfulAuth = -1;
    /**
     * 3 × 60 × 60 × 1000 = 10,800,000 ms. It serves as the grace period a slave keeps its last
     * license after failed auth, and as the age after which removeOldSlaves drops a slave record.
     */
    private static final long SLAVE_AUTH_TIMEOUT = 3 * 60 * 60 * 1000; // 3h
    private ObjectFactory objectFactory = new ObjectFactory();
    /**
     * Live counts shared by the slave-side checks and the validator plugins, so repeated
     * validations don't query the other beans on every call.
     */
    static final CachedValue<Integer> cachedStorages = new CachedValue();
    static final CachedValue<Integer> cachedUsers = new CachedValue();
    static final CachedValue<Integer> cachedItems = new CachedValue();
    static final CachedValue<Integer> cachedTranscoders = new CachedValue();
    /**
     * Slave license rows read by authSlaveInstance, held for 5 × 60 × 1000 = 300,000 ms.
     */
    static final CachedValue<List> cachedLicenses = new CachedValue(5 * 60 * 1000); // 5 min
    /**
     * Key handed to EncryptHelper on both sides of the slave/master auth exchange;
     * getCommunicationKey also returns it.
     */
    private static final String communicationKey = "308201b83082012c06072a8648ce3804013082011f02818100fd7f53811d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b6512669455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d346ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf83b57e7c6a8a6150f04fb83f6d3c51ec3023554135a169132f675f3ae2b61d72aeff22203199dd14801c70215009760508f15230bccb292b982a2eb840bf0581cf502818100f7e1a085d69b3ddecbbcab5c36b857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe67107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b547c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243bcca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3bfecf492a0381850002818100a0034766a716e65649bcd5d07983d9addef55ce3f9425230fbf404f5426efda6fbc0f7fecc12f13f5fa2d5595cea9bd2d02642c3d8132b92bb511b37131a6c7cf2ea04b4b99be9f20d58479ce6a5dd1ea46cea6702e897ed3cecc3be9f89395b97cf6be0b118140c5ae796ae199a20b641f0f0379153caaa6dbf098c81c52bcf";
    /**
     * Key given to the Validator for licenses without a MasterIdentifier property.
     */
    private static final String normalSignature = "308201b83082012c06072a8648ce3804013082011f02818100fd7f53811d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b6512669455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d346ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf83b57e7c6a8a6150f04fb83f6d3c51ec3023554135a169132f675f3ae2b61d72aeff22203199dd14801c70215009760508f15230bccb292b982a2eb840bf0581cf502818100f7e1a085d69b3ddecbbcab5c36b857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe67107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b547c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243bcca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3bfecf492a0381850002818100f665db4a348874fa2d3705d61de2226ef639b616ee18fa340f720f25bf22776dbdf7fc84b0a0eb78c7ddfe092b070541532bea5e923e5a4adbb2c9a16f0557dd79460e47656b4c5894b74243dbbc41bd2aba71c863e9bb073cc28ecb120bd7fc2c12589a1b7550efd57697b2ad956509773097d359650921384ae1cbc3862748";
    /**
     * Key given to the Validator for master and slave licenses, that is, any license that carries
     * a MasterIdentifier.
     */
    private static final String masterSlaveSignature = "308201b73082012c06072a8648ce3804013082011f02818100fd7f53811d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b6512669455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d346ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf83b57e7c6a8a6150f04fb83f6d3c51ec3023554135a169132f675f3ae2b61d72aeff22203199dd14801c70215009760508f15230bccb292b982a2eb840bf0581cf502818100f7e1a085d69b3ddecbbcab5c36b857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe67107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b547c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243bcca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3bfecf492a03818400028180305ac8a148c792efa6ca785ceec22ef20525532d21d2f9dee2eb4e8d5dd895e2030441a5d85aa8392215e46112aaebb6f7c0800a898e318a2bb33dc64ad6d3cad764220a650bc41d678e6dc811aff7116fa8cdad267e502b53d5b39e5363012960ad3ecdc14bccf2d6dbe0cbb5278f44e50bb11ed687d45a0ffc79d03123913c";

    /**
     * Returns the raw UTF-8 text of License.lic in the instance root, or null after logging when
     * it can't be read. Unlike getMasterLicense it neither parses nor checks the license.
     */
    @Override
    public String getMasterLicenseFile() {
        File f = null;
        String l = null;
        try {
            f = new File(System.getProperty(
                    "com.sun.aas.instanceRoot") + "/License.lic");
            l = Files.toString(f, Charsets.UTF_8);

        } catch (IOException ex) {
            if (VidiLogger.isLoggable(this, java.util.logging.Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }
            return null;
        } catch (ImportException ex) {
            if (VidiLogger.isLoggable(this, java.util.logging.Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }
            return null;
        }

        return l;
    }

    /**
     * Overwrites License.lic in the instance root with the given text, creating the file if
     * absent. Write failures are only logged, so the caller gets no sign that nothing was stored.
     */
    @Override
    public void putNewMasterLicenseFile(String lic) {
        File f = null;
        try {
            f = new File(System.getProperty(
                    "com.sun.aas.instanceRoot") + "/License.lic");
            Files.write(lic.getBytes(), f);
        } catch (IOException ex) {
            if (VidiLogger.isLoggable(this, java.util.logging.Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }
        }
    }

    /**
     * Returns true when the license passes the signature check plus the requested count plugins.
     * The recognised names are ItemsPlugin, UsersPlugin, StoragePlugin and TranscodersPlugin;
     * other names are ignored, and null means only the signature and identifier checks run.
     */
    @Override
    public boolean validate(String[] strs) {
        // A slave that already holds a master-issued license always passes here; its limits are
        // checked against sl by the validate* methods instead.
        if (sl != null && sl.isSetSlaveIdentifier()) {
            return true;
        }
        // No readable License.lic and no slave license means nothing counts as licensed.
        License l = getMasterLicense();
        if (l == null) {
            return false;
        }
        Validator validator;
        // Whether MasterIdentifier is present decides both the verifying key and whether
        // masterPlugin is added, so a master-slave license here also fails if it carries a
        // SlaveIdentifier.
        if (l.getProperty("MasterIdentifier") == null) {
            validator = getValidator(l,
                    normalSignature);
        } else {
            validator = getValidator(l,
                    masterSlaveSignature);
            validator.addPlugin(new masterPlugin());
        }
        LicenseState state;

        if (strs != null) {
            for (String pluginName : strs) {
                if ("ItemsPlugin".equals(pluginName)) {
                    validator.addPlugin(new ItemsPlugin());
                } else if ("UsersPlugin".equals(pluginName)) {
                    validator.addPlugin(new UsersPlugin());
                } else if ("StoragePlugin".equals(pluginName)) {
                    validator.addPlugin(new StoragePlugin());
                } else if ("TranscodersPlugin".equals(pluginName)) {
                    validator.addPlugin(new TranscodersPlugin());
                }
            }
        }
        try {
            // Validator.validate throws on any failed test rather than returning a failing state,
            // so reaching the return means every test passed.
            state = validator.validate();
            return true;
        } catch (ValidatorException ex) {
            // The exception carries the state with the failed tests, which are logged one per line
            // as test name and description.
            state = ex.getLicenseState();
            if (VidiLogger.isLoggable(this, Level.SEVERE)) {
                VidiLogger.log(this, "License validation Failed!");
                for (TestResult result : state.getFailedTests()) {
                    VidiLogger.log(this, result.getTest().getName() + " - " + result.getResultDescription());
                }
            }
            return false;
        }
    }

    /**
     * On a slave, compares the master-supplied storage limit with the live storage count;
     * otherwise validates the local license with StoragePlugin. A slave license marked invalid, or
     * one with no allowed value, fails.
     */
    @Override
    public boolean validateStorage() {

        int allowed = 0;
        if (sl != null && sl.isSetSlaveIdentifier()) {
            if ("invalid".equals(sl.getLicenseStatus())) {
                return false;
            }
            if (sl.getStorageNumber().getAllowed() == null) {
                return false;
            }
            // Cached so the storage bean isn't queried on every call; StoragePlugin reads the same
            // cache.
            int actualStorages = cachedStorages.getValue(new CachedValue.CachedValueGetter<Integer>() {
                public Integer getCachedValue() {
                    return storageBean.getStorages().length;
                }
            });
            // Parsing throws NumberFormatException if the limit is not numeric. A value of -1
            // means unlimited in compareValue.
            allowed = new Integer(sl.getStorageNumber().getAllowed());
            return compareValue(allowed, actualStorages, "Storage");
        } else {
            return validate(new String[]{"StoragePlugin"});
        }
    }

    /**
     * Follows the same two paths as validateStorage, for the number of users from the security
     * bean or the UsersPlugin.
     */
    @Override
    public boolean validateUsers() {
        int allowed = 0;
        if (sl != null && sl.isSetSlaveIdentifier()) {
            if ("invalid".equals(sl.getLicenseStatus())) {
                return false;
            }
            if (sl.getUserNumber().getAllowed() == null) {
                return false;
            }
            // Cached like the storage count; UsersPlugin reads the same cache.
            int actualUsers = cachedUsers.getValue(new CachedValue.CachedValueGetter<Integer>() {
                public Integer getCachedValue() {
                    return securityBean.getNumberOfUsers();
                }
            });
            allowed = new Integer(sl.getUserNumber().getAllowed());
            return compareValue(allowed, actualUsers, "Users");
        }
        return validate(new String[]{"UsersPlugin"});
    }

    /**
     * Follows the same two paths as validateStorage, for the number of items from the item bean or
     * the ItemsPlugin.
     */
    @Override
    public boolean validateItems() {
        int allowed = 0;
        if (sl != null && sl.isSetSlaveIdentifier()) {
            if ("invalid".equals(sl.getLicenseStatus())) {
                return false;
            }
            if (sl.getItemNumber().getAllowed() == null) {
                return false;
            }
            // Cached like the storage count; ItemsPlugin reads the same cache.
            int actualItems = cachedItems.getValue(new CachedValue.CachedValueGetter<Integer>() {
                public Integer getCachedValue() {
                    return itemBean.getNumberOfItems();
                }
            });
            allowed = new Integer(sl.getItemNumber().getAllowed());
            return compareValue(allowed, actualItems, "Items");
        }
        return validate(new String[]{"ItemsPlugin"});
    }

    /**
     * Checks the transcoder limit and, if it passes, builds the codec lists this server may decode
     * and encode plus the production flag. A failed check, or a slave license that is invalid or
     * has no limit, yields an object with empty lists and production left unset.
     * validateAndReadLicense relies on isSetProduction to tell a pass from a failure.
     */
    @Override
    public TranscoderLicenseStatusType validateTranscoders(String transcoderKey) throws LicenseException {
        boolean passed = false;

        int allowed = 0;
        if (sl != null && sl.isSetSlaveIdentifier()) {
            if ("invalid".equals(sl.getLicenseStatus())) {
                return objectFactory.createTranscoderLicenseStatusType();
            }
            if (sl.getTranscoderNumber().getAllowed() == null) {
                return objectFactory.createTranscoderLicenseStatusType();
            }
            // Example: allowed "4" with 3 transcoder resources passes; with 5 resources it fails
            // and compareValue logs the failure.
            allowed = new Integer(sl.getTranscoderNumber().getAllowed());
            // Transcoders are the resources registered under the type "transcoder".
            int actualTranscoders = cachedTranscoders.getValue(new CachedValue.CachedValueGetter<Integer>() {
                public Integer getCachedValue() {
                    return resourceBean.getResources("transcoder").length;
                }
            });
            passed = compareValue(allowed, actualTranscoders, "Transcoder");
        } else {
            passed = validate(new String[]{"TranscodersPlugin"});
        }

        TranscoderLicenseStatusType tlType = objectFactory.createTranscoderLicenseStatusType();
        List<String[]> codecList = getCodecMappingList();

        if (passed) {
            List<String> decodeList = tlType.getMayDecode();
            // Both lists are tlType's own lists, so every addition below goes straight into the
            // result.
            List<String> encodeList = tlType.getMayEncode();

            // These five codecs are granted in both directions to every passing license, before
            // any license-specific rights are added.
            encodeList.add("mjpeg");
            decodeList.add("mjpeg");
            encodeList.add("mpeg4");
            decodeList.add("mpeg4");
            encodeList.add("png");
            decodeList.add("png");
            encodeList.add("libvpx");
            decodeList.add("libvpx");
            encodeList.add("cinepak");
            decodeList.add("cinepak");


            // Slave rights come from the codec status the master sent; master and standalone
            // rights come straight from the license properties.
            if (sl != null && sl.isSetSlaveIdentifier()) {
                for (String[] codec : codecList) {
                    decideEncoding(encodeList, decodeList, codec, sl);
                }
                // Extra tags are applied after the mapping table, so they can add codecs or remove
                // ones the table granted.
                decideEncodingExtraTags(encodeList, decodeList, sl.getCodecStatus().getCodecExtraTags());
                // Only LicenseType "1" counts as production for a slave.
                if ("1".equals(sl.getLicenseType())) {
                    tlType.setProduction(true);
                } else {
                    tlType.setProduction(false);
                }
            } else {
                License l = getMasterLicense();
                // A license whose H.264 8bit value is "2" (encode only) and that was created
                // before a fixed cutoff also gets h264 and libx264 decoding. Date's deprecated
                // constructor takes the year minus 1900 and a zero-based month.
                if ("2".equals(l.getProperty("Codec_H.264_8bit")) && l.getCreationDate().before(new Date(2012 - 1900, 0, 27))) {
                    decodeList.add("h264");
                    decodeList.add("libx264");
                }

                for (String[] codec : codecList) {
                    decideEncoding(encodeList, decodeList, codec, l);
                }
                decideEncodingExtraTags(encodeList, decodeList, l.getProperty("Codec_ExtraTags"));
                // Here a missing LicenseType or "2" means non-production and any other value means
                // production. This rule differs from the slave path above.
                String production = l.getProperty("LicenseType");
                if (production == null || "2".equals(production)) {
                    tlType.setProduction(false);
                } else {
                    tlType.setProduction(true);
                }
            }
        }
        return tlType;
    }

    /**
     * Applies a comma-separated tag string in which each tag is type:codec, with type d for
     * decoding or e for encoding, and a leading minus removes the codec. Example: "d:h264,
     * e:-mpeg4" appends h264 to the decode list and strips every mpeg4 from the encode list.
     * Malformed tags are logged and skipped, and a null string changes nothing.
     */
    private void decideEncodingExtraTags(List<String> encodeList, List<String> decodeList, String licenseString) {
        if (licenseString == null) {
            return;
        }
        for (String tag : licenseString.split(",")) {
            // Trimming removes the spaces left by the comma split, so "a, b" works like "a,b".
            tag = tag.trim();
            String[] tagSegments = tag.split(":");
            if (tagSegments.length != 2) {
                VidiLogger.log(this, Level.WARNING, "Invalid tag format: " + tag);
                continue;
            }
            String type = tagSegments[0];
            String codec = tagSegments[1];
            List<String> list = null;
            // The type must be exactly d or e, case-sensitive; anything else is logged and
            // skipped.
            if ("d".equals(type)) {
                list = decodeList;
            } else if ("e".equals(type)) {
                list = encodeList;
            } else {
                VidiLogger.log(this, Level.WARNING, "Invalid tag format: " + tag + " (" + type + "," + codec + ")");
                continue;
            }
            // List.remove drops one occurrence per call, and the mapping table can add the same
            // codec name more than once, so the loop repeats until none is left.
            if (codec.startsWith("-")) {
                while (list.remove(codec.substring(1))) {
                }
            } else {
                list.add(codec);
            }
        }
    }

    // remove inactive slaves from database
    @Override
    public void removeOldSlaves() {
        // A slave is dropped once its last auth timestamp is more than SLAVE_AUTH_TIMEOUT old.
        // Example: last seen 4 hours ago is 14,400,000 ms, above 10,800,000 ms, so it is removed;
        // last seen 2 hours ago stays.
        List<SlaveInstance> slaves = em.createNamedQuery("SlaveInstance.getAllInstance").getResultList();
        Long currentTime = System.currentTimeMillis();
        for (SlaveInstance slave : slaves) {
            Long oldTime = slave.getTimestamp().getTime();
            if (currentTime - oldTime > SLAVE_AUTH_TIMEOUT) {
                em.remove(slave);
            }
        }
    }

    // get all active slaves from master database
    @Override
    public SlaveListType getAllSlaves() {
        SlaveListType slaveList = objectFactory.createSlaveListType();              
        // Every stored SlaveInstance row is returned; age is not checked here.
        List<SlaveInstance> slaves = em.createNamedQuery("SlaveInstance.getAllInstance").getResultList();
        
        for (SlaveInstance slave : slaves) {
            SlaveType s = objectFactory.createSlaveType();
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTimeInMillis(slave.getTimestamp().getTime());
            
            try {
                // If no DatatypeFactory can be created, the slave is still listed, just without a
                // lastUpdated value.
                s.setLastUpdated(DatatypeFactory.newInstance().newXMLGregorianCalendar(cal));
            } catch (DatatypeConfigurationException ex) {
                // datatype error
            }
            s.setSlaveId(slave.getSlaveId());
            s.setSlaveIp(slave.getIp());
            s.setSlaveMac(slave.getMac());
            slaveList.getSlave().add(s);
        }
        return slaveList;
    }
    
    /*We need master license to get slave license
     * Sending objet with error to client if problem inside
     */
    @Override
    // validating master & slave license. Saving slave license to database.
    public SlaveLicenseType installSlaveLicense(String path) throws LicenseException {
        // A slave license can only be installed on a server whose own License.lic is a valid
        // master license, checked with the master-slave key and masterPlugin.
        License masterLicense = getMasterLicense();
        if (masterLicense == null) {
            throw new LicenseException("Can't find master license.");
        }

        try {
            validateMasterLicense(masterLicense, null, masterSlaveSignature);
        } catch (ValidatorException ex) {
            LicenseState state = ex.getLicenseState();
            if (VidiLogger.isLoggable(this, Level.SEVERE)) {
                VidiLogger.log(this, "Master License validation Failed!");
                for (TestResult result : state.getFailedTests()) {
                    VidiLogger.log(this, result.getTest().getName() + " - " + result.getResultDescription());
                }
            }
            // A failed master check is logged test by test and then reported to the caller as a
            // LicenseException. Slave-license problems below are written into the returned object
            // instead.
            throw new LicenseException("Master License Validation failed!");
        }

        SlaveLicenseType slaveLicense = objectFactory.createSlaveLicenseType();
        License l = null;
        LicenseState state = null;

        try {
            // The path is resolved inside the instance root by getInstanceRootFile. A path that
            // leads outside it raises IOException and is reported as an error in the result.
            l = getLicenseFromPath(path);         
            // checking if slave license is correct           
            state = validateSlaveLicense(l, null, masterSlaveSignature);

            // Checking if MasterIdentifer match
            if (!l.getProperty("MasterIdentifier").equals(masterLicense.getProperty("MasterIdentifier"))) {
                throw new LicenseException("MasterIdentifier Do not match!");
            }

            // The license is read into the response and its raw text stored only after the
            // signature, identifier and match checks succeed, so a rejected file leaves the
            // database unchanged.
            readSlaveLicense(l, slaveLicense);
            persitSlaveLicense(l, getLicenseContent(path));

        } catch (IOException ex) {
            if (VidiLogger.isLoggable(this, java.util.logging.Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }
            // recordErrors marks the result invalid and stores either a generic message for I/O
            // and import failures or the failed test names for a ValidatorException.
            recordErrors(slaveLicense, state, ex);

        } catch (ImportException ex) {
            if (VidiLogger.isLoggable(this, java.util.logging.Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }
            recordErrors(slaveLicense, state, ex);
        } catch (ValidatorException ex) {
            recordErrors(slaveLicense, state, ex);
        }

        return slaveLicense;
    }

    /**
     * Master-side handler for a slave's encrypted auth message. It decrypts and parses the
     * message, looks up the stored slave license by slave id, checks that license and the instance
     * count, then records or refreshes the instance by MAC and returns the license data. Every
     * failure is reported inside the returned object rather than thrown.
     */
    @Override
    // Method responding for slaves authentication
    public SlaveLicenseType authSlaveInstance(String encryptedAuth) {
        // cached getting all slave licenses
        List<SlaveLicense> licenses = (List) cachedLicenses.getValue(new CachedValue.CachedValueGetter<List>() {
            public List getCachedValue() {
                return em.createNamedQuery("SlaveLicense.getAllLicenses").getResultList();
            }
        });  

        SlaveLicenseType slaveLicenseType = objectFactory.createSlaveLicenseType();
        SlaveLicense slaveLicense = null;
        SlaveAuthType slaveAuth = null;
        String txt = EncryptHelper.decodeMessage(
                    communicationKey,                    
                    encryptedAuth);                    
   
        // A message that can't be parsed into a SlaveAuthType leaves slaveAuth null, which leads
        // to the "No matching slaveLicense found!" reply.
        slaveAuth = (SlaveAuthType) ClassToXML.xmlToClass(SlaveAuthType.class, txt);
        
        if (slaveAuth != null) {
            // Linear search over the cached rows; if several rows share the slave id, the last one
            // wins.
            for (SlaveLicense l : licenses) {
                if (l.getSlaveId().equals(slaveAuth.getSlaveId())) {
                    slaveLicense = l;
                }
            }
        }

        LicenseState state = null;
        try {

            if (slaveAuth != null && slaveLicense != null) {          
                Long currentTime = System.currentTimeMillis();
                // get slave license from database
                License lic = getLicenseFromTxt(slaveLicense.getLicense());
                // Instances are keyed by MAC address. A known slave keeps the IP stored when it
                // was first recorded; only its timestamp is updated below.
                SlaveInstance si = getSlaveInstance(slaveAuth.getSlaveMac());
                // checking if slave license is valid
                state = validateSlaveLicense(lic,
                        new String[]{"slaveNumPlugin"}, masterSlaveSignature);
                
                // slaveNumPlugin passes only while the number of stored instances for this slave
                // id is below SlaveInstances, or 1 when that property is absent. When a check
                // fails the validator throws, so the timestamp below is not refreshed and nothing
                // is persisted.
                if (si == null) {
                    // if slave instance is not in database, creating him
                    si = new SlaveInstance();
                    si.setSlaveId(slaveLicense.getSlaveId());
                    si.setIp(slaveAuth.getSlaveIp());
                    si.setMac(slaveAuth.getSlaveMac());
                }
                   
                // Refreshing the timestamp keeps this slave out of removeOldSlaves for another
                // SLAVE_AUTH_TIMEOUT.
                si.setTimestamp(new Timestamp(currentTime));                
                // reading slave license into the response
                readSlaveLicense(lic, slaveLicenseType);
                // persist inserts a newly created instance. An instance loaded by the query is
                // already managed, so its new timestamp is written with the transaction.
                em.persist(si);
            } else {
                // slave wasn't found in database
                slaveLicenseType.setLicenseStatus("invalid");                   
                // No matching license, or a message that can't be parsed, yields status invalid
                // with this single error and touches no instance record.
                LicenseErrorType errors = new LicenseErrorType();
                errors.setLicenseError("No matching slaveLicense found!");
                slaveLicenseType.setLicenseErrorStatus(errors);
            }

        } catch (ImportException ex) {
            if (VidiLogger.isLoggable(this, java.util.logging.Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }
            recordErrors(slaveLicenseType, state, ex);

        } catch (IOException ex) {
            if (VidiLogger.isLoggable(this, java.util.logging.Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }
            recordErrors(slaveLicenseType, state, ex);

        } catch (ValidatorException ex) {
            recordErrors(slaveLicenseType, state, ex);
        }
        return slaveLicenseType;
    }

    /**
     * Slave-side authentication against the master. It reads slaveAuth.lic, picks a local IPv4
     * address and its MAC, sends the encrypted request to each master address in turn, and stores
     * the first license reply in sl. After a failed master contact the previous sl stays in force
     * until SLAVE_AUTH_TIMEOUT has passed since the last success. Network-interface and missing
     * IP/MAC failures invalidate sl at once.
     */
    @Override
    // slave auth method
    public void slaveAuth() {
        SlaveAuthType authType = objectFactory.createSlaveAuthType();
        if (sl == null) {
            sl = objectFactory.createSlaveLicenseType();
        }
        try {
            // The file holds the slave id on its first line and the master addresses on its
            // second, each written as key=value; see getSlaveId and getMasterIps.
            String lic = fileToString(System.getProperty("com.sun.aas.instanceRoot") + "/slaveAuth.lic");

            String slaveId = getSlaveId(lic);
            if (slaveId != null) {
                // Stripping CR and LF keeps a CRLF-terminated first line from leaving a carriage
                // return in the id.
                slaveId = slaveId.replace("\r", "").replace("\n", "");
            }                
            String[] masterIps = getMasterIps(lic);          
            authType.setSlaveId(slaveId);
            
            // choosing correct network interface
            Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();           
            String ip = null;
            String mac = null;
            // Loopback interfaces are skipped and only IPv4 addresses are considered; the MAC is
            // that of the interface holding the address.
            while (nets.hasMoreElements() && ip == null && mac == null) {
                NetworkInterface net = nets.nextElement();
                if (net.isLoopback()) {
                    continue;
                }
                Enumeration<InetAddress> inetAddresses = net.getInetAddresses();
                for (InetAddress inetAddress : Collections.list(inetAddresses)) {
                    if (inetAddress instanceof Inet4Address) {
                        ip = inetAddress.getHostAddress();
                        mac = getMacAddress(inetAddress);
                        if (ip != null && mac != null) {
                            break;
                        }
                    }
                }
            }
            // Without both values no request can be formed. The LicenseException is caught below
            // and marks sl invalid immediately.
            if (ip == null || mac == null) {
                throw new LicenseException();
            }
            authType.setSlaveIp(ip);
            authType.setSlaveMac(mac);
            
            // sending message to master
            String message = ClassToXML.classToXml(objectFactory.createSlaveAuthDocument(authType)).replace("\r", "").replace("\n", "");
            // Encrypted with the same key that authSlaveInstance uses on the master to decode it.
            String encoded = EncryptHelper.encodeMessage(
                        communicationKey,                       
                        message);
                    
            if (masterIps != null && encoded != null) {
                // Masters are tried in file order. A reply that parses returns at once; an error
                // reply or an I/O failure moves on to the next address.
                for (String masterIp : masterIps) {
                    try {
                        String response = sendAuthRequest(masterIp, encoded);

                        // Replies starting with "Slave Auth Error" are treated as errors, and
                        // their text becomes the error message once the grace period is over. Any
                        // other reply is decrypted and parsed as a SlaveLicenseType.
                        if (response != null && (response == null || !(response.startsWith("Slave Auth Error")))) {
                            String  decoded = EncryptHelper.decodeMessage(
                            communicationKey,
                            response); 
                            SlaveLicenseType slaveLic = (SlaveLicenseType) ClassToXML.xmlToClass(SlaveLicenseType.class, decoded);
                            if (slaveLic != null) {
                                lastSuccessfulAuth = System.currentTimeMillis();
                                sl = slaveLic;
                                return;
                            }

                            // A reply that decrypts but doesn't parse ends the attempt without
                            // trying further masters. sl is replaced only after the grace period
                            // and keeps just the slave identifier, so the slave-mode checks still
                            // apply and fail on the invalid status.
                            if ((System.currentTimeMillis() - lastSuccessfulAuth) > SLAVE_AUTH_TIMEOUT) {
                                SlaveLicenseType newSl = objectFactory.createSlaveLicenseType();
                                newSl.setSlaveIdentifier(sl.getSlaveIdentifier());
                                sl = newSl;
                                sl.setLicenseStatus("invalid");                    
                                LicenseErrorType errors = new LicenseErrorType();
                                errors.setLicenseError("Slave Auth Error, can not parse SlaveLicense!");
                                sl.setLicenseErrorStatus(errors);
                            }
                            return;
                        } else {
                            // Example: a last success 2 hours ago is 7,200,000 ms, within the
                            // 10,800,000 ms grace, so the old license stays in force. At 4 hours
                            // it is replaced by this invalid marker.
                            if ((System.currentTimeMillis() - lastSuccessfulAuth) > SLAVE_AUTH_TIMEOUT) {
                                SlaveLicenseType newSl = objectFactory.createSlaveLicenseType();
                                newSl.setSlaveIdentifier(sl.getSlaveIdentifier());
                                sl = newSl;
                                sl.setLicenseStatus("invalid");                    
                                LicenseErrorType errors = new LicenseErrorType();
                                errors.setLicenseError(response);
                                sl.setLicenseErrorStatus(errors);
                            }
                        }
                    } catch (IOException ex) {
                        // Unlike the other branches, an I/O failure here only invalidates a
                        // license that already has a slave identifier.
                        if ((System.currentTimeMillis() - lastSuccessfulAuth) > SLAVE_AUTH_TIMEOUT
                                && sl != null && sl.isSetSlaveIdentifier()) {
                            SlaveLicenseType newSl = objectFactory.createSlaveLicenseType();
                            newSl.setSlaveIdentifier(sl.getSlaveIdentifier());
                            sl = newSl;
                            sl.setLicenseStatus("invalid");                    
                            LicenseErrorType errors = new LicenseErrorType();
                            errors.setLicenseError("Slave Auth Error, please check server log!");
                            sl.setLicenseErrorStatus(errors);
                        }
                        if (VidiLogger.isLoggable(this, Level.SEVERE)) {
                            VidiLogger.log(this, ex);
                        }

                    }
                }
            }
        } catch (SocketException ex) {
            // A failure to enumerate network interfaces invalidates sl at once, with no grace
            // period.
            if (sl != null) {
                SlaveLicenseType newSl = objectFactory.createSlaveLicenseType();
                newSl.setSlaveIdentifier(sl.getSlaveIdentifier());
                sl = newSl;
                sl.setLicenseStatus("invalid");                    
                LicenseErrorType errors = new LicenseErrorType();
                errors.setLicenseError("Slave Auth Error, please check you network interface!");
                sl.setLicenseErrorStatus(errors);
            }

            if (VidiLogger.isLoggable(this, Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }
        } catch (LicenseException ex) {
            // Covers the missing IP/MAC case above; it also invalidates sl at once.
            if (sl != null) {
                SlaveLicenseType newSl = objectFactory.createSlaveLicenseType();
                newSl.setSlaveIdentifier(sl.getSlaveIdentifier());
                sl = newSl;
                sl.setLicenseStatus("invalid");                    
                LicenseErrorType errors = new LicenseErrorType();
                errors.setLicenseError("Slave Auth Error, please check you IP/MAC address!");
                sl.setLicenseErrorStatus(errors);
            }

            if (VidiLogger.isLoggable(this, Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }
        } catch (IOException ex) {
            // Covers I/O failures outside the per-master loop, such as reading slaveAuth.lic. It
            // applies the same grace period as a failed master contact.
            if ((System.currentTimeMillis() - lastSuccessfulAuth) > SLAVE_AUTH_TIMEOUT
                    && sl != null && sl.isSetSlaveIdentifier()) {
                SlaveLicenseType newSl = objectFactory.createSlaveLicenseType();
                newSl.setSlaveIdentifier(sl.getSlaveIdentifier());
                sl = newSl;
                sl.setLicenseStatus("invalid");                    
                LicenseErrorType errors = new LicenseErrorType();
                errors.setLicenseError("Slave Auth Error, please check server log!");
                sl.setLicenseErrorStatus(errors);
            }
            if (VidiLogger.isLoggable(this, Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }

        }
    }

    /**
     * Builds the license view returned to clients. A readable License.lic wins and discards any
     * slave license held in sl. Otherwise the slave license is reported, and with neither a plain
     * LicenseType carrying only a file-status message is returned.
     */
    @Override
    public LicenseType getLicenseType() {
        License l = getMasterLicense();        
        if (l != null) {
            // Clearing sl also switches validate and the validate* methods back to the local
            // license for all later calls in this JVM.
            sl = null;
        } 

        if (sl != null) {
            // Round-tripping through XML produces a copy, so the current counts and status written
            // by validateAndReadLicense don't alter the shared sl.
            String slaveXML = ClassToXML.classToXml(objectFactory.createSlaveLicenseDocument(sl));
            SlaveLicenseType slave = (SlaveLicenseType) ClassToXML.xmlToClass(SlaveLicenseType.class, slaveXML);
            // recalculate validation
            if (sl.isSetSlaveIdentifier()) {
                // Only a slave license with an identifier is re-checked; one without is returned
                // as copied.
                validateAndReadLicense(null, slave);
            }
            return slave;
        } else if (l != null) {
            // A master-slave license is reported as a MasterLicenseType with its identifier; any
            // other license as a plain LicenseType.
            if (l.getProperty("MasterIdentifier") != null) {
                MasterLicenseType master = objectFactory.createMasterLicenseType();

                validateAndReadLicense(l, master);
                return master;
            }
            LicenseType license =
                    objectFactory.createLicenseType();

            validateAndReadLicense(l, license);

            return license;
        }
        LicenseType license =
                objectFactory.createLicenseType();
        license.setFileStatus("There was an error reading license file, missing or not valid. Trying to obtain slave license");

        return license;
    }

    /**
     * Runs the signature check with the given key, plus the requested count plugins (Items, Users
     * or Storage; other names are ignored), and always masterPlugin. Throws ValidatorException
     * holding the failed tests instead of returning a failing state.
     */
    @Override
    public LicenseState validateMasterLicense(License license, String[] strs, String key) throws ValidatorException {
        Validator validator = getValidator(license, key);
        if (strs != null) {
            for (String str : strs) {
                if ("ItemsPlugin".equals(str)) {
                    validator.addPlugin(new ItemsPlugin());
                } else if ("UsersPlugin".equals(str)) {
                    validator.addPlugin(new UsersPlugin());
                } else if ("StoragePlugin".equals(str)) {
                    validator.addPlugin(new StoragePlugin());
                }
            }
        }
        validator.addPlugin(new masterPlugin());
        LicenseState state = validator.validate();

        return state;

    }

    /**
     * Works like validateMasterLicense but for slave licenses: slavePlugin is always added, and
     * slaveNumPlugin when it is named in strs.
     */
    @Override
    public LicenseState validateSlaveLicense(License license, String[] strs, String key) throws ValidatorException {
        Validator validator = getValidator(license, key);
        if (strs != null) {
            for (String str : strs) {
                if ("slaveNumPlugin".equals(str)) {
                    validator.addPlugin(new slaveNumPlugin());
                }
            }
        }
        validator.addPlugin(new slavePlugin());
        LicenseState state = validator.validate();

        return state;
    }

    // recording errors of validation
    private void recordErrors(LicenseType license, LicenseState state, Exception ex) {
        // For a ValidatorException the passed-in state is ignored, since the exception carries its
        // own. Failed tests are written as "Failed Test: name - description"; any other exception
        // gets a generic message.
        license.setLicenseStatus("invalid");
        LicenseErrorType errors = new LicenseErrorType();
        if (ex instanceof ValidatorException) {
            state = ((ValidatorException) ex).getLicenseState();
            for (TestResult result : state.getFailedTests()) {
                errors.setLicenseError("Failed Test: " + result.getTest().getName() + " - " + result.getResultDescription());
            }
        } else {
            errors.setLicenseError("Unknown error while reading license!");
        }
        license.setLicenseErrorStatus(errors);
    }

    // get slave instance from database
    private SlaveInstance getSlaveInstance(String mac) {
        // Returns the first instance with this MAC, or null when none is stored.
        List<SlaveInstance> instances = em.createNamedQuery("SlaveInstance.getInstanceByMac").setParameter("mac", mac).getResultList();
        if (!instances.isEmpty()) {
            return instances.get(0);
        } 
        return null;
   
    }

    // get slave licsense from database
    private SlaveLicense getSlaveLicense(String slaveId) {
        // Returns the first license row stored under this slave id, or null when none exists.
        List<SlaveLicense> licenses = em.createNamedQuery("SlaveLicense.getLicenseBySlaveId").setParameter("slaveId", slaveId).getResultList();
        if (!licenses.isEmpty()) {
            return licenses.get(0);
        } 
        return null;
   
    }

    // count number of slaves which are using slave license
    private Long countSlaveInstance(String slaveId) {
        Query query = em.createNamedQuery("SlaveInstance.countInstance");
        // The first result of the count query is used as a Long.
        Long count = (Long) query.setParameter("slaveId", slaveId).getResultList().get(0);
        return count;
    }

    // connecting to master server
    private String sendAuthRequest(String masterIp, String msg) throws MalformedURLException, IOException {        
        // Master addresses may be given with or without a trailing slash; "base" and "base/" both
        // lead to base/APInoauth/license/auth.
        if (!masterIp.endsWith("/")) {
            masterIp = masterIp + "/";
        }
        URL url = new URL(masterIp + "APInoauth/license/auth");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setRequestProperty("charset", "utf-8");
        // The encrypted message is sent as the raw POST body in UTF-8.
        conn.getOutputStream().write(msg.getBytes("UTF-8"));
        
        // getResponseCode completes the request. getInputStream then throws IOException for error
        // statuses, which slaveAuth handles per master.
        conn.getResponseCode();
        String response = inputStreamToString(conn.getInputStream());
        conn.disconnect();
        
        return response;
    }

    // setting actual values to slave license
    private void setActualValues(SlaveLicenseType sl) {
        // Fills the current counts into a slave license from live queries, bypassing the caches.
        // The storage, user, item and transcoder number objects must already be present.
        Integer actualStorages = storageBean.getStorages().length;
        Integer actualUsers = securityBean.getNumberOfUsers();
        Integer actualItems = itemBean.getNumberOfItems();
        Integer actualTranscoders = resourceBean.getResources("transcoder").length;
        sl.getStorageNumber().setCurrent(actualStorages.toString());
        sl.getUserNumber().setCurrent(actualUsers.toString());
        sl.getItemNumber().setCurrent(actualItems.toString());
        sl.getTranscoderNumber().setCurrent(actualTranscoders.toString());
    }

    /* Private method reading master, slave & client license
     * if setActalValue is true the actual values are read as well
     */
    private void readCommonLicenseArea(License l, LicenseType licenseType, boolean setActalValue) {
        // The expiry is written as yyyy-MM-dd in the server's default time zone, and omitted when
        // the license has none.
        Date date = l.getExpirationDate();
        if (date != null) {
            DateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(TimeZone.getDefault());
            licenseType.setExpiryDate(f.format(date));
        }
        SystemInfoType sysInfo = objectFactory.createSystemInfoType();
        List<String> mac = sysInfo.getMacaddress();
        Set<String> addresses = l.getHardwareAddresses();
        // Hardware addresses are stored as plain hex and get a colon before every second character
        // after the first pair; for example, 001A2B3C4D5E becomes 00:1A:2B:3C:4D:5E.
        for (String adr : addresses) {
            String formated = "";
            for(int i = 0; i < adr.length(); i++){
                if(i % 2 == 0 && i != 0){
                    formated += ":" + adr.charAt(i);
                }else{
                    formated += adr.charAt(i);
                }
            }
            mac.add(formated);
        }

        // mac addresses to SystemInfoType object    
        licenseType.setMacaddresses(sysInfo);

        licenseType.setEndCustomerCompanyname(l.getProperty("EndCustomerCompanyName"));
        licenseType.setEndCustomerCompanyContactEmail(l.getProperty("EndCustomerContactEmail"));
        licenseType.setResellerCompanyName(l.getProperty("ResellerCompanyName"));
        licenseType.setResellerCompanyContactEmail(l.getProperty("ResellerContactEmail"));
        licenseType.setLicenseType(l.getProperty("LicenseType"));

        // Storage numbers
        if (l.getProperty("NumberOfStorageAreas") != null) {
            Integer alowedStorages = new Integer(l.getProperty("NumberOfStorageAreas"));
            LicenseNumberType lnStorage = objectFactory.createLicenseNumberType();
            lnStorage.setAllowed(alowedStorages.toString());
            // Actual counts are queried directly, not through the caches, and only when
            // setActalValue is true.
            if (setActalValue) {
                Integer actualStorages = storageBean.getStorages().length;
                lnStorage.setCurrent(actualStorages.toString());
            }
            licenseType.setStorageNumber(lnStorage);
        }

        // Number of Users
        if (l.getProperty("NumberOfUsers") != null) {
            Integer alowedUsers = new Integer(l.getProperty("NumberOfUsers"));
            LicenseNumberType lnUsers = objectFactory.createLicenseNumberType();
            lnUsers.setAllowed(alowedUsers.toString());
            if (setActalValue) {
                Integer actualUsers = securityBean.getNumberOfUsers();
                lnUsers.setCurrent(actualUsers.toString());
            }
            licenseType.setUserNumber(lnUsers);
            
        }

        // Number of Items
        if (l.getProperty("NumberOfAssets") != null) {
            Integer alowedItems = new Integer(l.getProperty("NumberOfAssets"));
            LicenseNumberType lnItems = objectFactory.createLicenseNumberType();
            lnItems.setAllowed(alowedItems.toString());
            if (setActalValue) {
                Integer actualItems = itemBean.getNumberOfItems();
                lnItems.setCurrent(actualItems.toString());
            }
            licenseType.setItemNumber(lnItems);
        }

        // Number of Transcoders
        if (l.getProperty("NumberOfTranscoders") != null) {
            Integer alowedTranscoders = new Integer(l.getProperty("NumberOfTranscoders"));
            LicenseNumberType lnTranscoders = objectFactory.createLicenseNumberType();
            lnTranscoders.setAllowed(alowedTranscoders.toString());
            if (setActalValue) {
                Integer actualTranscoders = resourceBean.getResources("transcoder").length;
                lnTranscoders.setCurrent(actualTranscoders.toString());
            }
            licenseType.setTranscoderNumber(lnTranscoders);
        }
       
        CodecStatusType codecs = objectFactory.createCodecStatusType();
        licenseType.setCodecStatus(codecs);
        List<CodecType> codecTypeList = codecs.getCodec();
        // Codec entries are built only for mapping-table properties present in the license; see
        // parseCodecStatus.
        List<String> codecNames = getCodecList();
        parseCodecStatus(l, codecNames, codecTypeList);

        String extraTags = l.getProperty("Codec_ExtraTags");
        // Extra tags are copied only when non-empty. The slave side reads them back from the codec
        // status in validateTranscoders.
        if(extraTags != null && !extraTags.isEmpty()){
            licenseType.getCodecStatus().setCodecExtraTags(extraTags);
        }
        
    }

    // checking values for execution of velsanix API       
    private boolean compareValue(int allowed, int actuallValue, String type) {
        // A value of -1 means unlimited; otherwise the actual value may equal but not exceed the
        // limit. For example, allowed 10 with actual 10 passes, while 11 fails and is logged with
        // the type name.
        if (allowed == -1) {
            return true;
        }
        if (actuallValue <= allowed) {
            return true;
        }
        if (VidiLogger.isLoggable(this, Level.SEVERE)) {
            VidiLogger.log(this, type + " validation failed! More num than allowed");
        }
        return false;
    }

    // Validate and read license
    private LicenseType validateAndReadLicense(License l, LicenseType licenseType) {
        // Fills licenseType with license data, current counts and a valid or invalid status. Slave
        // licenses are re-checked against their stored limits through the validate* methods.
        // Master and standalone licenses are read from l and re-validated with all four count
        // plugins, and check failures are recorded in the result rather than thrown.
        LicenseErrorType errors = new LicenseErrorType();
        try {
            // Only a slave license may come without a License object, because its data is already
            // in licenseType.
            if (!(licenseType instanceof SlaveLicenseType) && l == null) {               
                    licenseType.setFileStatus("There was an error reading license file, missing or not valid");                
                return licenseType;
            }
            // casting LicenseType to SlavLicenseType to do other operations
            if (licenseType instanceof SlaveLicenseType) {
                setActualValues((SlaveLicenseType) licenseType);
                // license already marked invalid
                if ("invalid".equals(licenseType.getLicenseStatus())) {
                    return licenseType;
                }
                // we revalidate values
                if (!validateItems()) {
                    errors.setLicenseError("Item validation failed");
                } else if (!validateStorage()) {
                    errors.setLicenseError("Storage validation failed");
                } else if (!validateUsers()) {
                    errors.setLicenseError("User validation failed");
                } else if (!validateTranscoders(null).isSetProduction()) {
                    errors.setLicenseError("Transcoder validation failed");
                }

                if (errors.isSetLicenseError()) {
                    licenseType.setLicenseStatus("invalid");
                    licenseType.setLicenseErrorStatus(errors);
                } else {
                    licenseType.setLicenseStatus("valid");
                }
                return licenseType;
            }
        } catch (Exception e) {
            errors.setLicenseError("Unknown exception, Please check server log!");
            licenseType.setLicenseStatus("invalid");
            licenseType.setLicenseErrorStatus(errors);
            if (VidiLogger.isLoggable(this, Level.SEVERE)) {
                VidiLogger.log(this, e);
            }
        }

        try {
            // reading common areas
            readCommonLicenseArea(l, licenseType, true);

            // reading specific areas           
            if (licenseType instanceof MasterLicenseType) {
                ((MasterLicenseType) licenseType).setMasterIdentifier(l.getProperty("MasterIdentifier"));
            }

            // The key choice mirrors validate: a MasterIdentifier present means the master-slave
            // key.
            LicenseState state = null;
            Validator validator;
            if (l.getProperty("MasterIdentifier") == null) {
                validator = getValidator(l, normalSignature);
            } else {
                validator = getValidator(l, masterSlaveSignature);
            }

            // All four count plugins run, so the license needs all four limit properties; a
            // missing one makes its plugin throw NumberFormatException.
            validator.addPlugin(new StoragePlugin());
            validator.addPlugin(new UsersPlugin());
            validator.addPlugin(new ItemsPlugin());
            validator.addPlugin(new TranscodersPlugin());

            // masterPlugin requires MasterIdentifier without SlaveIdentifier, and slavePlugin
            // requires both; a plain LicenseType adds neither.
            if (licenseType instanceof MasterLicenseType) {
                validator.addPlugin(new masterPlugin());
            } else if (licenseType instanceof SlaveLicenseType) {
                validator.addPlugin(new slavePlugin());
            }

            try {              
                state = validator.validate();
                // The status becomes valid only when no test fails; the data already read stays in
                // the object either way.
                licenseType.setLicenseStatus("valid");
            } catch (ValidatorException ex) {
                recordErrors(licenseType, state, ex);
            }

        } catch (Exception e) {
            if (VidiLogger.isLoggable(this, Level.SEVERE)) {
                VidiLogger.log(this, e);
            }
            // Reading errors, such as a non-numeric limit, leave the object marked invalid with
            // the generic message.
            recordErrors(licenseType, null, e);
        }
        return licenseType;
    }

    /**
     * Maps each present codec property to a CodecType: -1 allows both directions, 0 neither, 1
     * decode only and 2 encode only. Any other value still adds an entry with the name but leaves
     * both flags unset.
     */
    private void parseCodecStatus(License l, List<String> codecNames, List<CodecType> codecTypeList) {
        for (String codec : codecNames) {
            CodecType cType = objectFactory.createCodecType();
            String value = l.getProperty(codec);
            if (value != null) {
                cType.setName(codec);
                if (value.equals("-1")) {
                    cType.setDecode(true);
                    cType.setEncode(true);
                } else if (value.equals("0")) {
                    cType.setDecode(false);
                    cType.setEncode(false);
                } else if (value.equals("1")) {
                    cType.setDecode(true);
                    cType.setEncode(false);
                } else if (value.equals("2")) {
                    cType.setDecode(false);
                    cType.setEncode(true);
                }                
                codecTypeList.add(cType);
            }
        }
    }

    // reading slave license     
    private void readSlaveLicense(License l, SlaveLicenseType license) {
        // Copies both identifiers and the common fields without querying actual counts.
        license.setMasterIdentifier(l.getProperty("MasterIdentifier"));
        license.setSlaveIdentifier(l.getProperty("SlaveIdentifier"));
        readCommonLicenseArea(l, license, false);
    }

    // getting slaveId from the first line of the slave auth file
    private String getSlaveId(String lic) {
        // Takes the text after the first equals sign on the first line, up to any second one;
        // "SlaveId=abc" yields "abc", and a first line without an equals sign yields null.
        if (lic != null) {
            String[] arr1 = lic.split("\n");
            String[] arr2 = arr1[0].split("=");
            if (arr2.length > 1) {
                return arr2[1];
            }
        }
        return null;
    }

    // geting master ips
    private String[] getMasterIps(String lic) {
        // Splits the value on the second line at commas, without trimming. The text must have at
        // least two lines, or indexing throws ArrayIndexOutOfBoundsException.
        if (lic != null) {
            String[] arr1 = lic.split("\n");
            String[] arr2 = arr1[1].split("=");
            if (arr2.length > 1) {
                String[] ips = arr2[1].split(",");
                return ips;
            }
        }
        return null;
    }

    /**
     * Reads the whole file into a buffer sized by its length and decodes it with the platform
     * default charset. The stream is closed even when reading fails.
     */
    private String fileToString(String path) throws FileNotFoundException, IOException {
        String result = null;
        DataInputStream in = null;       
        try {
            File f = new File(path);            
            in = new DataInputStream(new FileInputStream(f));
            byte[] buffer = new byte[(int) f.length()];
            in.readFully(buffer);
            result = new String(buffer);
        } finally {          
            if (in != null) {
                in.close();
            }             
        }
        return result;
    }

    /**
     * Joins the reply's lines with no separator, so line breaks in the response are dropped;
     * decoding uses the platform default charset.
     */
    private String inputStreamToString(InputStream input) throws IOException {
        BufferedReader br = new BufferedReader(
                new InputStreamReader(input));
        StringBuffer sb = new StringBuffer();
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        br.close();
        return sb.toString();
    }

    /**
     * Returns the raw text of a license file under the instance root, or null when it can't be
     * read or lies outside the root. The text is what persitSlaveLicense stores verbatim.
     */
    private String getLicenseContent(String path) {
        File f = null;
        String l = null;
        try {
            f = getInstanceRootFile(path);
            l = Files.toString(f, Charsets.UTF_8);

        } catch (IOException ex) {
            return null;
        } catch (ImportException ex) {
            return null;
        }

        return l;
    }

    /**
     * Resolves the path inside the instance root and imports the license through the Padlock
     * library.
     */
    private License getLicenseFromPath(String path) throws ImportException, IOException {
        File f = null;
        License l = null;
        f = getInstanceRootFile(path);
        l = LicenseIO.importLicense(f);

        return l;
    }

    // resolving a file relative to the instance root, which it may not leave
    private File getInstanceRootFile(String path) throws IOException {
        // Compares canonical paths, so dot-dot segments and symbolic links are resolved before the
        // check. For example, "../other/x.lic" resolves outside the root and throws IOException.
        String root = System.getProperty("com.sun.aas.instanceRoot");
        File f = new File(root + "/" + path);
        String basePath = new File(root + "/").getCanonicalPath();
        // The trailing separator stops a sibling directory whose name merely starts with the
        // root's name from passing the prefix test.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!f.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("License file is not inside the instance root: " + path);
        }
        return f;
    }

    /**
     * Imports a license from its stored text, as kept in SlaveLicense rows.
     */
    private License getLicenseFromTxt(String content) throws ImportException, IOException {
        License l = null;
        l = LicenseIO.importLicense(content);
        return l;
    }

    // The codec decoding and encoding rights are decided at here
    private void decideEncoding(List encodeList, List decodeList, String[] codec, License l) {
        // Looks up the property named by codec[0] and grants the whole array, the property name
        // included. For example, Codec_ProRes="1" adds Codec_ProRes, prores and prores_lgpl to the
        // decode list only. An absent property or an unrecognised value grants nothing.
        String value = l.getProperty(codec[0]);
        boolean encode = false;
        boolean decode = false;
        if (value != null) {
            if (value.equals("0")) {
                // do nothing
                return;
            } else if (value.equals("-1")) {
                encode = true;
                decode = true;
            } else if (value.equals("1")) {
                decode = true;
            } else if (value.equals("2")) {
                encode = true;
            }            
            if (encode) {
                encodeList.addAll(Arrays.asList(codec));
            }
            if (decode) {
                decodeList.addAll(Arrays.asList(codec));
            }
            // Only a Codec_unlimited value of -1 adds the * wildcard; 1 or 2 add just its name.
            if (codec[0].equals("Codec_unlimited") && value.equals("-1")) {
                encodeList.add("*");
                decodeList.add("*");
            }
        }
    }

    // The codec decoding and encoding rights are decided at here
    private void decideEncoding(List encodeList, List decodeList, String[] codecList, SlaveLicenseType slaveLicense) {
        // Uses the codec flags the master sent instead of raw property values. Every CodecType
        // whose name matches the property name contributes.
        List<CodecType> codecs = slaveLicense.getCodecStatus().getCodec();
        String key = codecList[0];
        for (CodecType codec : codecs) {
            if (key.equals(codec.getName())) {
                // For Codec_unlimited only the * wildcard is added, per direction, and never the
                // property name.
                if ("Codec_unlimited".equals(key)) {
                    if (codec.isDecode()) {
                        decodeList.add("*");
                    }
                    if (codec.isEncode()) {
                        encodeList.add("*");
                    }
                    continue;
                }

                if (codec.isDecode()) {
                    decodeList.addAll(Arrays.asList(codecList));
                }
                if (codec.isEncode()) {
                    encodeList.addAll(Arrays.asList(codecList));
                }

            }
        }
    }

    // saving slave license to database
    private void persitSlaveLicense(License l, String content) throws LicenseException {
        // Stores the raw license text keyed by slave id. With OriginalSlaveIdentifier, the
        // existing row is moved to the new SlaveIdentifier and must already exist; otherwise the
        // row for SlaveIdentifier is updated or created.
        SlaveLicense sl;

        if (l.getProperty("OriginalSlaveIdentifier") != null) {
            sl = getSlaveLicense(l.getProperty("OriginalSlaveIdentifier"));
            if (sl == null) {
                throw new LicenseException("Can't find License with OriginalSlaveIdentifier!");
            }

            sl.setSlaveId(l.getProperty("SlaveIdentifier"));
            sl.setLicense(content);
        } else {
            sl = getSlaveLicense(l.getProperty("SlaveIdentifier"));
            if (sl == null) {
                sl = new SlaveLicense();
                sl.setSlaveId(l.getProperty("SlaveIdentifier"));
            }
            sl.setLicense(content);
        }
             
        em.persist(sl);
    }

    // getting validator
    private Validator getValidator(License license, String key) {       
        // Sets a MAC provider that accepts virtual-machine addresses as the library-wide provider
        // before building the validator, so this setting applies to every later validation in the
        // JVM.
        DefaultMacAddressProvider addressProvider = new DefaultMacAddressProvider();
        addressProvider.setPermitVMAddresses(true);
        MacAddresses.setMacAddressProvider(addressProvider);
        Validator validator = new Validator(license, key);
        return validator;
    }

    /**
     * Validator test that passes when the cached storage count is within NumberOfStorageAreas,
     * with -1 meaning unlimited. A missing property makes the Integer constructor throw
     * NumberFormatException.
     */
    private final class StoragePlugin implements ValidatorPlugin {

        private String name = "storageTest";

        @Override
        public TestResult validate(License lcns, ValidationParameters vp) {
            boolean passed = false;       
            int actualStorages = cachedStorages.getValue(new CachedValue.CachedValueGetter<Integer>() {
                public Integer getCachedValue() {
                    return storageBean.getStorages().length;
                }
            });
             
            LicenseTest test = new LicenseTest(name, name,
                    "Number of storages is within limit", "More storages than allowed in license");
            // Example: a limit of 3 with 3 storages passes; with 4 storages the test fails.
            int numberOfAllowedStorages = new Integer(lcns.getProperty("NumberOfStorageAreas"));
            if (numberOfAllowedStorages == -1) {
                passed = true;
            } else if (actualStorages <= numberOfAllowedStorages) {
                passed = true;
            }

            TestResult result = new TestResult(test, passed);



            return result;

        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDescription() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /**
     * Validator test that passes when the cached user count is within NumberOfUsers, with -1
     * meaning unlimited. The property must be present and numeric.
     */
    private final class UsersPlugin implements ValidatorPlugin {

        private String name = "userTest";

        @Override
        public TestResult validate(License lcns, ValidationParameters vp) {
            boolean passed = false;
            int actualUsers = cachedUsers.getValue(new CachedValue.CachedValueGetter<Integer>() {
                public Integer getCachedValue() {
                    return securityBean.getNumberOfUsers();
                }
            });
            LicenseTest test = new LicenseTest(name, name,
                    "Number of users is within limit", "More users than allowed in license");
           
            // Example: a limit of 20 with 21 users fails; with 20 users it passes.
            int numberOfAllowedUsers = new Integer(lcns.getProperty("NumberOfUsers"));
            if (numberOfAllowedUsers == -1) {
                passed = true;
            } else if (actualUsers <= numberOfAllowedUsers) {
                passed = true;
            }

            TestResult result = new TestResult(test, passed);
            return result;

        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDescription() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /**
     * Validator test that passes when the cached item count is within NumberOfAssets, with -1
     * meaning unlimited. The property must be present and numeric.
     */
    private final class ItemsPlugin implements ValidatorPlugin {

        private String name = "itemsTest";

        @Override
        public TestResult validate(License lcns, ValidationParameters vp) {
            boolean passed = false;
            int actualItems = cachedItems.getValue(new CachedValue.CachedValueGetter<Integer>() {
                public Integer getCachedValue() {
                    return itemBean.getNumberOfItems();
                }
            });

            LicenseTest test = new LicenseTest(name, name,
                    "\n#\n#Number of items is within limit", "More items than allowed in license\n#\n#");
            
            int numberOfItems = new Integer(lcns.getProperty("NumberOfAssets"));
            if (numberOfItems == -1) {
                passed = true;
            } else if (actualItems <= numberOfItems) {
                passed = true;
            }

            TestResult result = new TestResult(test, passed);

            return result;

        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDescription() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /**
     * Validator test that passes when the cached transcoder count is within NumberOfTranscoders,
     * with -1 meaning unlimited. The property must be present and numeric.
     */
    private final class TranscodersPlugin implements ValidatorPlugin {

        private String name = "TranscodersTest";

        @Override
        public TestResult validate(License lcns, ValidationParameters vp) {
            boolean passed = false;
            int actualTranscoders = cachedTranscoders.getValue(new CachedValue.CachedValueGetter<Integer>() {
                public Integer getCachedValue() {
                    return resourceBean.getResources("transcoder").length;
                }
            });


            LicenseTest test = new LicenseTest(name, name,
                    "\n#\n#Number of transcoder is within limit", "More transcoders than allowed in license\n#\n#");
            
            int numberOfTranscoders = new Integer(lcns.getProperty("NumberOfTranscoders"));
            if (numberOfTranscoders == -1) {
                passed = true;
            } else if (actualTranscoders <= numberOfTranscoders) {
                passed = true;
            }

            TestResult result = new TestResult(test, passed);

            return result;

        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDescription() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /**
     * Passes only for a license that has a MasterIdentifier and no SlaveIdentifier, so a slave
     * license cannot pass as a master one.
     */
    private final class masterPlugin implements ValidatorPlugin {

        private String name = "MasterIdentifierTest";

        @Override
        public TestResult validate(License licnese, ValidationParameters vp) {
            boolean passed = false;

            LicenseTest test = new LicenseTest(name, name,
                    "\n#\n#MasterIdentifier found in license", "Please check MasterIdentifier and SlaveIdentifier\n#\n#");
            String masterid = null;
            String slaveid = null;

            masterid = licnese.getProperty("MasterIdentifier");
            slaveid = licnese.getProperty("SlaveIdentifier");
            if ((masterid != null) && (slaveid == null)) {
                passed = true;
            }

            TestResult result = new TestResult(test, passed);

            return result;

        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDescription() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /**
     * Passes only when both MasterIdentifier and SlaveIdentifier are present.
     */
    private final class slavePlugin implements ValidatorPlugin {

        private String name = "SlaveIdentifierTest";

        @Override
        public TestResult validate(License licnese, ValidationParameters vp) {
            boolean passed = false;

            LicenseTest test = new LicenseTest(name, name,
                    "\n#\n#SlaveIdentifier found in license", "Please check MasterIdentifier and SlaveIdentifier\n#\n#");
            String masterid = null;
            String slaveid = null;

            masterid = licnese.getProperty("MasterIdentifier");
            slaveid = licnese.getProperty("SlaveIdentifier");
            if ((slaveid != null) && (masterid != null)) {
                passed = true;
            }

            TestResult result = new TestResult(test, passed);

            return result;

        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDescription() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /**
     * Compares the stored instance count for the license's SlaveIdentifier with SlaveInstances, or
     * with 1 when that property is absent. The test passes while the count is strictly lower.
     */
    private final class slaveNumPlugin implements ValidatorPlugin {

        private String name = "SlaveNumTest";

        @Override
        public TestResult validate(License licnese, ValidationParameters vp) {
            boolean passed = false;

            LicenseTest test = new LicenseTest(name, name,
                    "\n#\n#Number of slave instances is within limit", "More slave instances than allowed in license\n#\n#");
            long allowNum;
            if (licnese.getProperty("SlaveInstances") != null) {
                allowNum = new Long(licnese.getProperty("SlaveInstances"));
            } else {
                allowNum = new Long(1);
            }
            long actualSlaves = countSlaveInstance(licnese.getProperty("SlaveIdentifier"));
            // Example: SlaveInstances=3 with 2 stored instances passes; with 3 stored instances it
            // fails.
            if (actualSlaves < allowNum) {
                passed = true;
            }

            TestResult result = new TestResult(test, passed);

            return result;

        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDescription() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /**
     * Returns the key EncryptHelper uses for the slave/master auth exchange.
     */
    public String getCommunicationKey() {
        return communicationKey;
    }
    
    // getting master license
    private License getMasterLicense() {
        // Imports License.lic from the instance root. Any read or import failure is logged and
        // yields null, which callers take to mean there is no master license.
        File f = null;
        License l = null;
        try {
            f = new File(System.getProperty(
                    "com.sun.aas.instanceRoot") + "/License.lic");
            l = LicenseIO.importLicense(f);
        } catch (IOException ex) {
            if (VidiLogger.isLoggable(this, java.util.logging.Level.SEVERE)) {
                VidiLogger.log(this, "Can not find masterLicense");
            }
            return null;
        } catch (ImportException ex) {
            if (VidiLogger.isLoggable(this, java.util.logging.Level.SEVERE)) {
                VidiLogger.log(this, ex);
            }
            return null;
        }

        return l;
    }

    // getting mac from InetAddress
    private String getMacAddress(InetAddress ip) throws SocketException {
        // Formats the hardware address of the interface owning the address as colon-separated
        // upper-case hex. For example, bytes 0x00, 0x1A and 0xFF give 00:1A:FF, because %02X
        // prints a negative byte as unsigned. Returns null when no interface is found or it has no
        // hardware address.
        NetworkInterface network = NetworkInterface.getByInetAddress(ip);
        if (network == null) {
            return null;
        }
        byte[] mac = network.getHardwareAddress();
        if (mac == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mac.length; i++) {
            sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? ":" : ""));
        }      
        return sb.toString();
    }

    /**
     * Returns the property names only, in mapping-table order.
     */
    private List<String> getCodecList() {
        List<String> list = new LinkedList<String>();
        for (String[] mapping : getCodecMappingList()) {
            list.add(mapping[0]);
        }
        return list;
    }
    
    /**
     * Each entry starts with the license property name, followed by the codec names it grants. A
     * codec name can appear under several properties, such as aac or mpeg2video, which is why the
     * granted lists may hold duplicates.
     */
    private List<String[]> getCodecMappingList() {
        List<String[]> list = new LinkedList<String[]>();
        list.add(new String[]{"Codec_DPX", "dpx"});
        list.add(new String[]{"Codec_VP6_FLV", "vp6", "vp6f", "flv"});
        list.add(new String[]{"Codec_MPEG-2", "mpeg2video", "mpeg1video"});
        list.add(new String[]{"Codec_AC-3(c)", "ac3", "ac3_fixed"});
        list.add(new String[]{"Codec_WMA(p)", "wmapro", "wmav1", "wmav2"});
        list.add(new String[]{"Codec_LC-AAC", "aac"});
        list.add(new String[]{"Codec_VC-3", "dnxhd"});
        list.add(new String[]{"Codec_VC-1", "vc1", "wmv*"});
        list.add(new String[]{"Codec_Vorbis", "ogg"});
        list.add(new String[]{"Codec_ProRes", "prores", "prores_lgpl"});
        list.add(new String[]{"Codec_MP2_MP3", "mp2", "mp3", "libmp3lame"});
        list.add(new String[]{"Codec_AVC-Intra", "h264"});
        list.add(new String[]{"Codec_WMA(c)", "wmav1", "wmav2"});
        list.add(new String[]{"Codec_DV100", "dv_100"});
        list.add(new String[]{"Codec_ALAC_FLAC", "alac", "flac"});
        list.add(new String[]{"Codec_VP8", "vp8"});
        list.add(new String[]{"Codec_HE-AAC", "aac"});
        list.add(new String[]{"Codec_Theora(OGG)", "theora", "libtheora", "vorbis", "libvorbis"});
        list.add(new String[]{"Codec_IMX", "mpeg2video"});
        list.add(new String[]{"Codec_H.264_10bit", "h264", "libx264"});
        list.add(new String[]{"Codec_XDCAM_HD", "mpeg2video"});
        list.add(new String[]{"Codec_H.264_8bit", "h264", "libx264"});
        list.add(new String[]{"Codec_AC-3(p)", "ac3", "ac3_fixed"});
        list.add(new String[]{"Codec_DV", "dvvideo"});   
        list.add(new String[]{"Codec_PCM_AES","pcm*","aes*","s302m"});
  
        // Codec_unlimited grants no named codecs; decideEncoding turns its -1 value into the *
        // wildcard.
        list.add(new String[]{"Codec_unlimited"});
        return list;
    }
}
