/*
 * Binds ingestTypeEnum to its single constant FCP, the required type attribute on ingest requests.
 */
package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ingestTypeEnum")
@XmlEnum
public enum IngestTypeEnum {

    FCP;

    public String value() {
        return name();
    }

    /**
     * Any other text throws.
     */
    public static IngestTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
