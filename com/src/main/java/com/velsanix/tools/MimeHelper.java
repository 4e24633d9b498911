/*
 * Parses and compares MIME type strings with javax.activation.MimeType and turns parse failures
 * into InvalidInputException. The constants hold three common types. If parsing them fails in the
 * static block, the error is logged and the constants stay null.
 */
package com.velsanix.tools;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;

import javax.activation.MimeType;
import javax.activation.MimeTypeParseException;

public class MimeHelper {

  public static final MimeType TEXT_PLAIN;
  public static final MimeType APPLICATION_XML;
  public static final MimeType APPLICATION_JSON;
  static {
    MimeType textPlain = null;
    MimeType applicationXml = null;
    MimeType applicationJson = null;
    try {
      textPlain = new MimeType("text/plain");
      applicationXml = new MimeType("application/xml");
      applicationJson = new MimeType("application/json");
    } catch (MimeTypeParseException ex) {
      VidiLogger.log(MimeHelper.class, ex);
    }
    TEXT_PLAIN = textPlain;
    APPLICATION_XML = applicationXml;
    APPLICATION_JSON = applicationJson;
  }

  /**
   * Unlike createMimeType, this reports a bad string as false instead of throwing.
   */
  public static boolean isValid(String m) {
    try {
      new MimeType(m);
      return true;
    } catch (MimeTypeParseException ex) {
      return false;
    }
  }
  
  public static MimeType createMimeType(String m) throws RequestException {
    if (m == null) {
      throw new InvalidInputException("mime-type", "Unspecified mime-type");
    }
    try {
      MimeType result = new MimeType(m);
      return result;
    } catch (MimeTypeParseException ex) {
      throw new InvalidInputException("mime-type", "Malformed mime-type: " + m);
    }
  }

  /**
   * Both strings are parsed first, so a null or malformed one throws rather than returning false.
   * match compares primary type and subtype and ignores parameters.
   */
  public static boolean matches(String m1, String m2) throws RequestException {
    MimeType mime1 = createMimeType(m1);
    MimeType mime2 = createMimeType(m2);
    return mime1.match(mime2);
  }

  public static boolean matches(MimeType mime1, String m2) throws RequestException {
    MimeType mime2 = createMimeType(m2);
    return mime1.match(mime2);
  }

}
