/*
 * Names a fixed set of cache identifiers, each wrapping one "sp:"-prefixed string. Unlike the
 * attribute constants, equality and hashing are value-based on the wrapped string. A deserialized
 * copy therefore equals its constant even though no readResolve exists, while == may still tell
 * them apart. equals and hashCode both feed toString() into Commons Lang builders, which keeps
 * them consistent.
 */
package com.talbero.nbi.persistence.cache.dictionary;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class NbiUnqualifiedCacheId implements Serializable {

  public static final NbiUnqualifiedCacheId EQUIPMENT_VISITS = new NbiUnqualifiedCacheId("sp:equipment_visits");
  public static final NbiUnqualifiedCacheId CHE = new NbiUnqualifiedCacheId("sp:che");
  public static final NbiUnqualifiedCacheId EQUIPMENT_MOVES = new NbiUnqualifiedCacheId("sp:equipment_moves");
  public static final NbiUnqualifiedCacheId CHE_MOVES = new NbiUnqualifiedCacheId("sp:che_moves");
  public static final NbiUnqualifiedCacheId SHIP_VISITS = new NbiUnqualifiedCacheId("sp:ship_visits");
  public static final NbiUnqualifiedCacheId TRAIN_VISITS = new NbiUnqualifiedCacheId("sp:train_visits");
  public static final NbiUnqualifiedCacheId CRANE_ACTIVITIES = new NbiUnqualifiedCacheId("sp:crane_activities");
  public static final NbiUnqualifiedCacheId WORK_QUEUES = new NbiUnqualifiedCacheId("sp:work_queues");

  private final String _id;
  private NbiUnqualifiedCacheId(String name) {
    _id = name;
  }

  public String toString() {
    return _id;
  }

  /**
   * Anything that is not an instance, including null, gives false. Two instances are equal exactly
   * when their strings match.
   */
  public boolean equals(Object pOther) {
    if (!(pOther instanceof NbiUnqualifiedCacheId)) {
      return false;
    }

    NbiUnqualifiedCacheId casted = (NbiUnqualifiedCacheId) pOther;
    EqualsBuilder eql = new EqualsBuilder();
    eql.append(this.toString(), casted.toString());
    return eql.isEquals();
  }

  /**
   * The hash comes only from the string, so equal ids hash alike when used as map keys.
   */
  public int hashCode() {
    HashCodeBuilder hbl = new HashCodeBuilder();
    hbl.append(this.toString());
    return hbl.toHashCode();
  }
}
