package com.velsanix.tools;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Utility to generate a key (256 bits, hex encoded) using a secure random
 * number generator.
 */
public final class SecureKey {

  /**
   * One generator is reused for every key this instance produces.
   */
  private SecureRandom random = new SecureRandom();

  public SecureKey() {
  }

  public String generate(){
    // Leading zeros are dropped by toString, so a key can be shorter than 64 hex digits.
    return new BigInteger(256, random).toString(16);
  }

}
