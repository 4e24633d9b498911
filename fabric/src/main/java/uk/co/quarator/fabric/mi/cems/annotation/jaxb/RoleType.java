/*
 * Enumerates the roles a person or group can hold and converts each between its Java constant and
 * the string used in XML. Each role appears twice: a bare constant whose stored string equals its
 * name, and a prefixed constant whose stored string starts with "RoleType_". The constructor
 * stores the string, value() returns it, and fromValue maps a string back by scanning every
 * constant in declaration order.
 */
package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RoleType")
@XmlEnum
public enum RoleType {


    /**
     * 
     *                     Reporter
     *                 
     * 
     */
    REPORTER("REPORTER"),

    /**
     * 
     *                     Director
     *                 
     * 
     */
    DIRECTOR("DIRECTOR"),

    /**
     * 
     *                     Cameraman
     *                 
     * 
     */
    CAMERAMAN("CAMERAMAN"),

    /**
     * 
     *                     Actor
     *                 
     * 
     */
    ACTOR("ACTOR"),

    /**
     * 
     *                     Announcer
     *                 
     * 
     */
    ANNOUNCER("ANNOUNCER"),

    /**
     * 
     *                     Backing Singer
     *                 
     * 
     */
    BACKING_SINGER("BACKING_SINGER"),

    /**
     * 
     *                     Commentator
     *                 
     * 
     */
    COMMENTATOR("COMMENTATOR"),

    /**
     * 
     *                     Conductor
     *                 
     * 
     */
    CONDUCTOR("CONDUCTOR"),

    /**
     * 
     *                     Contestant
     *                 
     * 
     */
    CONTESTANT("CONTESTANT"),

    /**
     * 
     *                     Contributor
     *                 
     * 
     */
    CONTRIBUTOR("CONTRIBUTOR"),

    /**
     * 
     *                     Dancer
     *                 
     * 
     */
    DANCER("DANCER"),

    /**
     * 
     *                     Group
     *                 
     * 
     */
    GROUP("GROUP"),

    /**
     * 
     *                     Interviewee
     *                 
     * 
     */
    INTERVIEWEE("INTERVIEWEE"),

    /**
     * 
     *                     Interviewer
     *                 
     * 
     */
    INTERVIEWER("INTERVIEWER"),

    /**
     * 
     *                     Musician
     *                 
     * 
     */
    MUSICIAN("MUSICIAN"),

    /**
     * 
     *                     Narrator
     *                 
     * 
     */
    NARRATOR("NARRATOR"),

    /**
     * 
     *                     News Reader
     *                 
     * 
     */
    NEWS_READER("NEWS_READER"),

    /**
     * 
     *                     Orchestra
     *                 
     * 
     */
    ORCHESTRA("ORCHESTRA"),

    /**
     * 
     *                     Performer
     *                 
     * 
     */
    PERFORMER("PERFORMER"),

    /**
     * 
     *                     Presenter
     *                 
     * 
     */
    PRESENTER("PRESENTER"),

    /**
     * 
     *                     Reader
     *                 
     * 
     */
    READER("READER"),

    /**
     * 
     *                     Singer
     *                 
     * 
     */
    SINGER("SINGER"),

    /**
     * 
     *                     Speaker
     *                 
     * 
     */
    SPEAKER("SPEAKER"),

    /**
     * 
     *                     Voice-over Artist
     *                 
     * 
     */
    VOICE_OVER_ARTIST("VOICE_OVER_ARTIST"),

    /**
     * 
     *                     Walk-on
     *                 
     * 
     */
    WALK_ON("WALK_ON"),
    @XmlEnumValue("RoleType_REPORTER")
    ROLE_TYPE_REPORTER("RoleType_REPORTER"),
    @XmlEnumValue("RoleType_DIRECTOR")
    ROLE_TYPE_DIRECTOR("RoleType_DIRECTOR"),
    @XmlEnumValue("RoleType_CAMERAMAN")
    ROLE_TYPE_CAMERAMAN("RoleType_CAMERAMAN"),
    @XmlEnumValue("RoleType_ACTOR")
    ROLE_TYPE_ACTOR("RoleType_ACTOR"),
    @XmlEnumValue("RoleType_ANNOUNCER")
    ROLE_TYPE_ANNOUNCER("RoleType_ANNOUNCER"),
    @XmlEnumValue("RoleType_BACKING_SINGER")
    ROLE_TYPE_BACKING_SINGER("RoleType_BACKING_SINGER"),
    @XmlEnumValue("RoleType_COMMENTATOR")
    ROLE_TYPE_COMMENTATOR("RoleType_COMMENTATOR"),
    @XmlEnumValue("RoleType_CONDUCTOR")
    ROLE_TYPE_CONDUCTOR("RoleType_CONDUCTOR"),
    @XmlEnumValue("RoleType_CONTESTANT")
    ROLE_TYPE_CONTESTANT("RoleType_CONTESTANT"),
    @XmlEnumValue("RoleType_CONTRIBUTOR")
    ROLE_TYPE_CONTRIBUTOR("RoleType_CONTRIBUTOR"),
    @XmlEnumValue("RoleType_DANCER")
    ROLE_TYPE_DANCER("RoleType_DANCER"),
    @XmlEnumValue("RoleType_GROUP")
    ROLE_TYPE_GROUP("RoleType_GROUP"),
    @XmlEnumValue("RoleType_INTERVIEWEE")
    ROLE_TYPE_INTERVIEWEE("RoleType_INTERVIEWEE"),
    @XmlEnumValue("RoleType_INTERVIEWER")
    ROLE_TYPE_INTERVIEWER("RoleType_INTERVIEWER"),
    @XmlEnumValue("RoleType_MUSICIAN")
    ROLE_TYPE_MUSICIAN("RoleType_MUSICIAN"),
    @XmlEnumValue("RoleType_NARRATOR")
    ROLE_TYPE_NARRATOR("RoleType_NARRATOR"),
    @XmlEnumValue("RoleType_NEWS_READER")
    ROLE_TYPE_NEWS_READER("RoleType_NEWS_READER"),
    @XmlEnumValue("RoleType_ORCHESTRA")
    ROLE_TYPE_ORCHESTRA("RoleType_ORCHESTRA"),
    @XmlEnumValue("RoleType_PERFORMER")
    ROLE_TYPE_PERFORMER("RoleType_PERFORMER"),
    @XmlEnumValue("RoleType_PRESENTER")
    ROLE_TYPE_PRESENTER("RoleType_PRESENTER"),
    @XmlEnumValue("RoleType_READER")
    ROLE_TYPE_READER("RoleType_READER"),
    @XmlEnumValue("RoleType_SINGER")
    ROLE_TYPE_SINGER("RoleType_SINGER"),
    @XmlEnumValue("RoleType_SPEAKER")
    ROLE_TYPE_SPEAKER("RoleType_SPEAKER"),
    @XmlEnumValue("RoleType_VOICE_OVER_ARTIST")
    ROLE_TYPE_VOICE_OVER_ARTIST("RoleType_VOICE_OVER_ARTIST"),
    /**
     * The semicolon closes the constant list; a role added in only one form can be reached through
     * fromValue only by that one string.
     */
    @XmlEnumValue("RoleType_WALK_ON")
    ROLE_TYPE_WALK_ON("RoleType_WALK_ON");
    /**
     * Holds the exact string each constant was declared with; fromValue compares against this,
     * never against name().
     */
    private final String value;

    RoleType(String v) {
        value = v;
    }

    /**
     * Returns the stored string, so ROLE_TYPE_ACTOR.value() gives "RoleType_ACTOR" while
     * ACTOR.value() gives "ACTOR".
     */
    public String value() {
        return value;
    }

    /**
     * Comparison is exact and case-sensitive: "RoleType_SINGER" returns ROLE_TYPE_SINGER, "SINGER"
     * returns SINGER, and "singer" matches nothing. The stored strings are all distinct, so at
     * most one constant can match.
     */
    public static RoleType fromValue(String v) {
        for (RoleType c: RoleType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when no constant matches, including when v is null, since equals(null) is false
        // for every stored string; the exception message is the input itself.
        throw new IllegalArgumentException(v);
    }

}
