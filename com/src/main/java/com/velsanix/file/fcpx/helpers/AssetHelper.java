package com.velsanix.file.fcpx.helpers;

import com.velsanix.file.fcpx.generated.AssetElement;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The ids FCPXML assets and projects are known by outside the file.
 */
public class AssetHelper {

    private static final Pattern SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*:.*");
    private static final Pattern UUID_FORM = Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
    private static final Pattern HEX32 = Pattern.compile("^[0-9a-fA-F]{32}$");

    /**
     * The id of an asset: that of its uid, or for an asset without uid a name-based uuid of its
     * source URL (else of its local id), so the same file always gets the same id.
     */
    public static URI getAssetId(AssetElement asset) {
        // A blank uid counts as none and falls through to the name-based id.
        if (asset.getUid() != null && !asset.getUid().trim().isEmpty()) {
            return getAssetId(asset.getUid());
        }
        // With neither src nor id, String.valueOf gives "null", so every such asset gets the same
        // uuid.
        String basis = asset.getSrc() != null ? asset.getSrc() : asset.getId();
        // nameUUIDFromBytes is deterministic, so the same source URL always maps to the same id
        // across runs.
        return URI.create("urn:uuid:" + UUID.nameUUIDFromBytes(String.valueOf(basis).getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The id of a uid: a uuid, with or without dashes, becomes a "urn:uuid:" URI (the 32-digit
     * form Final Cut Pro gives assets is written with dashes); a URI stays as it is; anything
     * else, such as an item id, is taken as a relative URI.
     */
    public static URI getAssetId(String uid) {
        String value = uid.trim();
        if (UUID_FORM.matcher(value).matches()) {
            // The dashed form is kept as given, including its letter case. Only the 32-digit form
            // is upper-cased.
            return URI.create("urn:uuid:" + value);
        }
        if (HEX32.matcher(value).matches()) {
            String hex = value.toUpperCase(Locale.ROOT);
            // The digits are split 8-4-4-4-12. For example, 0123456789abcdef0123456789abcdef
            // becomes urn:uuid:01234567-89AB-CDEF-0123-456789ABCDEF.
            return URI.create("urn:uuid:" + hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16)
                    + "-" + hex.substring(16, 20) + "-" + hex.substring(20));
        }
        if (SCHEME.matcher(value).matches()) {
            try {
                // A value with a scheme that fails to parse falls through and is quoted as a
                // relative path.
                return new URI(value);
            } catch (URISyntaxException ex) {
                // Not a URI after all
            }
        }
        try {
            // This constructor quotes illegal characters, so an id with spaces still becomes a
            // relative URI: "a b" becomes "a%20b".
            return new URI(null, null, value, null);
        } catch (URISyntaxException ex) {
            throw new IllegalArgumentException("Unusable uid: " + uid, ex);
        }
    }
}
