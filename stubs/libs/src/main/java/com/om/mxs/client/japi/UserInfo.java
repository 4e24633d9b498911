package com.om.mxs.client.japi;

/**
 * Stand-in for the MatrixStore SDK: where a vault is and who opens it.
 */
public class UserInfo {

    private final String server;
    private final String clusterId;
    private final String vaultId;
    private final String userId;
    private final String userKey;

    public UserInfo(String server, String clusterId, String vaultId, String userId, String userKey) {
        this.server = server;
        this.clusterId = clusterId;
        this.vaultId = vaultId;
        this.userId = userId;
        this.userKey = userKey;
    }

    public String getServer() {
        return server;
    }

    public String getClusterId() {
        return clusterId;
    }

    public String getVaultId() {
        return vaultId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserKey() {
        return userKey;
    }
}
