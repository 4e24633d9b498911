/*
 * Holds one schema validation message; toString returns that message.
 */
package com.velsanix.tools;

import java.io.Serializable;

public class MetadataSchemaError implements Serializable {

  private String error;

  public MetadataSchemaError(String error) {
    this.error = error;
  }

  @Override
  public String toString() {
    return error;
  }

}
