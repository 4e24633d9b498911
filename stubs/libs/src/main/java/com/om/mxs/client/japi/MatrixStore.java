package com.om.mxs.client.japi;

import java.io.File;

/**
 * Stand-in for the MatrixStore SDK: opens vaults. There is no MatrixStore server here; a vault is
 * a folder, ROOT/server/cluster/vault, where ROOT is the system property "mxs.standin.root", else
 * the folder "matrixstore" in "com.sun.aas.instanceRoot", else in the temporary folder. Each
 * object is a content file and an attribute file in it.
 */
public class MatrixStore {

    public static final String ROOT_PROPERTY = "mxs.standin.root";

    public static Vault openVault(UserInfo user) {
        return new Vault(new File(new File(new File(getRoot(), user.getServer()), user.getClusterId()), user.getVaultId()));
    }

    static File getRoot() {
        String root = System.getProperty(ROOT_PROPERTY);
        if (root != null) {
            return new File(root);
        }
        String instanceRoot = System.getProperty("com.sun.aas.instanceRoot");
        return new File(instanceRoot != null ? instanceRoot : System.getProperty("java.io.tmpdir"), "matrixstore");
    }
}
