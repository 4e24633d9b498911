/*
 * Remote contract for licensing. It installs and authenticates slave instances, validates master
 * and slave licenses, and lists and prunes known slaves. It also checks item, storage, user and
 * transcoder limits and reads or replaces the master license file. License checks use the Padlock
 * License and LicenseState types; failures are signalled by ValidatorException or
 * LicenseException.
 */
package com.velsanix.beans;

import com.velsanix.exceptions.LicenseException;
import com.velsanix.generated.LicenseType;
import com.velsanix.generated.SlaveLicenseType;
import com.velsanix.generated.SlaveListType;
import com.velsanix.generated.TranscoderLicenseStatusType;

import javax.ejb.Remote;

import net.padlocksoftware.padlock.license.License;
import net.padlocksoftware.padlock.license.LicenseState;
import net.padlocksoftware.padlock.validator.ValidatorException;

@Remote
public interface LicenseBeanRemote {

    public SlaveLicenseType installSlaveLicense(String licenseString) throws LicenseException;

    public void slaveAuth( );

    public SlaveLicenseType authSlaveInstance(String installationKey);

    /**
     * Checks a Padlock license against a set of keys and an installation key and returns its
     * LicenseState; both validators share this signature.
     */
    public LicenseState validateMasterLicense(License license, String[] keys, String installationKey) throws ValidatorException;

    public LicenseState validateSlaveLicense(License license, String[] keys, String installationKey) throws ValidatorException;
    

    void removeOldSlaves();

    public SlaveListType getAllSlaves();

    public boolean validate(String[] localAPIKeys);

    public boolean validateItems();

    public boolean validateStorage();

    /**
     * Unlike the boolean checks, transcoder validation is per site id and returns a status
     * document.
     */
    public TranscoderLicenseStatusType validateTranscoders(String siteId) throws LicenseException;

    public boolean validateUsers();

    public LicenseType getLicenseType();

    public String getMasterLicenseFile();

    public void putNewMasterLicenseFile(String licenseFile);

    public String getCommunicationKey();


}
