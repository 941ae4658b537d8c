/*
 * Defines a fixed set of equipment-visit attribute constants, each wrapping one string. Every
 * constant is built through the private constructor while the class initializes, and the
 * constructor records it in a static string-to-constant map. No other code can create an instance.
 * Because equals is not overridden, constants compare by identity. readResolve uses the map so
 * that a deserialized instance is swapped for the matching constant and identity comparisons still
 * hold. toString gives back the wrapped string.
 */
package com.talbero.nbi.persistence.cache.dictionary;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is Serializable while NbiAttribute is not, so on deserialization NbiAttribute's
 * implicit no-argument constructor runs and only the fields declared here are read from the
 * stream.
 */
public class NbiEquipmentVisitAttribute extends NbiAttribute implements Serializable {

  /**
   * Every constant under its string; declared first so that it exists when the constants are made.
   */
  private static final Map _attributesById = new HashMap();

  /**
   * Primary identifiers
   */
  public static final NbiEquipmentVisitAttribute EQ_VISIT_GKEY = new NbiEquipmentVisitAttribute("eq_visit_gkey");
  /**
   * Each string in this class differs from every other, so the map holds exactly one entry per
   * constant. Reusing a string would overwrite the earlier entry, and readResolve would then
   * return the later constant for both.
   */
  public static final NbiEquipmentVisitAttribute HOST_KEY = new NbiEquipmentVisitAttribute("host_key");

  /**
   * Equipment attributes
   */
  public static final NbiEquipmentVisitAttribute EQ_CLASS = new NbiEquipmentVisitAttribute("eq_class");
  public static final NbiEquipmentVisitAttribute EQ_NBR = new NbiEquipmentVisitAttribute("eq_nbr");

  /**
   * Transport attributes
   */
  public static final NbiEquipmentVisitAttribute IN_CARRIER_TYPE_ID = new NbiEquipmentVisitAttribute("in_carrier_type_id");
  public static final NbiEquipmentVisitAttribute IN_CARRIER_VISIT_ID = new NbiEquipmentVisitAttribute("in_carrier_visit_id");
  public static final NbiEquipmentVisitAttribute OUT_CARRIER_TYPE_ID = new NbiEquipmentVisitAttribute("out_carrier_type_id");
  public static final NbiEquipmentVisitAttribute OUT_CARRIER_VISIT_ID = new NbiEquipmentVisitAttribute("out_carrier_visit_id");

  /**
   * Location attributes
   */
  public static final NbiEquipmentVisitAttribute BLOCK_ID = new NbiEquipmentVisitAttribute("block_id");
  /**
   * The constant name and its string differ here: lookups and toString use "pos_id", not
   * "position_id".
   */
  public static final NbiEquipmentVisitAttribute POSITION_ID = new NbiEquipmentVisitAttribute("pos_id");
  public static final NbiEquipmentVisitAttribute TIER = new NbiEquipmentVisitAttribute("tier");
  public static final NbiEquipmentVisitAttribute BAY_ID = new NbiEquipmentVisitAttribute("bay_id");

  public static final NbiEquipmentVisitAttribute IN_TIME = new NbiEquipmentVisitAttribute("in_time");
  public static final NbiEquipmentVisitAttribute OUT_TIME = new NbiEquipmentVisitAttribute("out_time");
  /**
   * Old location attributes.
   */
  public static final NbiEquipmentVisitAttribute OLD_LOCATION_QUALIFIER_ID = new NbiEquipmentVisitAttribute("old_location_qualifier_id");
  /**
   * OLD_POSITION wraps "old_position", so the old-location strings do not simply add a prefix to
   * the current ones (compare "pos_id").
   */
  public static final NbiEquipmentVisitAttribute OLD_POSITION = new NbiEquipmentVisitAttribute("old_position");
  public static final NbiEquipmentVisitAttribute OLD_BLOCK_ID = new NbiEquipmentVisitAttribute("old_block_id");
  public static final NbiEquipmentVisitAttribute OLD_TIER = new NbiEquipmentVisitAttribute("old_tier");
  public static final NbiEquipmentVisitAttribute OLD_BAY_ID = new NbiEquipmentVisitAttribute("old_bay_id");
  public static final NbiEquipmentVisitAttribute OLD_YARD_ID = new NbiEquipmentVisitAttribute("old_yard_id");

  /**
   * Truck attributes
   */
  public static final NbiEquipmentVisitAttribute IN_TRUCK_TRANSACTION_ID = new NbiEquipmentVisitAttribute("in_truck_transaction_id");
  public static final NbiEquipmentVisitAttribute OUT_TRUCK_TRANSACTION_ID = new NbiEquipmentVisitAttribute("out_truck_transaction_id");

  /**
   * Inventory Attributes
   */
  public static final NbiEquipmentVisitAttribute TEU = new NbiEquipmentVisitAttribute("teu");
  public static final NbiEquipmentVisitAttribute TEU_EXACT = new NbiEquipmentVisitAttribute("teu_exact");
  /**
   * LENGTH ("length") and EQ_LENGTH ("eq_length") are separate constants with separate map
   * entries.
   */
  public static final NbiEquipmentVisitAttribute LENGTH = new NbiEquipmentVisitAttribute("length");
  /**
   * The wrapped string is "above_or_below_deck", longer than the constant name suggests.
   */
  public static final NbiEquipmentVisitAttribute ABOVE_BELOW_DECK = new NbiEquipmentVisitAttribute("above_or_below_deck");

  public static final NbiEquipmentVisitAttribute IN_TRAIN_VISIT_ID = new NbiEquipmentVisitAttribute("in_train_visit_id");
  public static final NbiEquipmentVisitAttribute IN_SHIP_VISIT_ID = new NbiEquipmentVisitAttribute("in_ship_visit_id");
  public static final NbiEquipmentVisitAttribute OUT_TRAIN_VISIT_ID = new NbiEquipmentVisitAttribute("out_train_visit_id");
  public static final NbiEquipmentVisitAttribute OUT_SHIP_VISIT_ID = new NbiEquipmentVisitAttribute("out_ship_visit_id");
  public static final NbiEquipmentVisitAttribute IN_QUALIFIER_ID = new NbiEquipmentVisitAttribute("in_qualifier_id");
  public static final NbiEquipmentVisitAttribute OUT_QUALIFIER_ID = new NbiEquipmentVisitAttribute("out_qualifier_id");
  public static final NbiEquipmentVisitAttribute LOCATION_QUALIFIER_ID = new NbiEquipmentVisitAttribute("location_qualifier_id");

  public static final NbiEquipmentVisitAttribute LAST_UPDATED = new NbiEquipmentVisitAttribute("last_updated");

  /**
   * Visit status
   */
  public static final NbiEquipmentVisitAttribute VISIT_STATUS = new NbiEquipmentVisitAttribute("visit_status");
  /**
   * The four VISIT_STATUS__ constants wrap uppercase strings but pass through the same constructor
   * and map as the lowercase names, so they are ordinary instances of this type. Their case keeps
   * them distinct from every other string here.
   */
  public static final NbiEquipmentVisitAttribute VISIT_STATUS__TO_COME = new NbiEquipmentVisitAttribute("TO_COME");
  public static final NbiEquipmentVisitAttribute VISIT_STATUS__YARD = new NbiEquipmentVisitAttribute("YARD");
  public static final NbiEquipmentVisitAttribute VISIT_STATUS__DEPARTED = new NbiEquipmentVisitAttribute("DEPARTED");
  public static final NbiEquipmentVisitAttribute VISIT_STATUS__EXPIRED = new NbiEquipmentVisitAttribute("EXPIRED");

  // Equipment-level attributes
  public static final NbiEquipmentVisitAttribute SZ_TP = new NbiEquipmentVisitAttribute("eq_size_type");
  public static final NbiEquipmentVisitAttribute EQ_LENGTH = new NbiEquipmentVisitAttribute("eq_length");
  public static final NbiEquipmentVisitAttribute EQ_TYPE = new NbiEquipmentVisitAttribute("eq_type");
  public static final NbiEquipmentVisitAttribute EQ_HEIGHT = new NbiEquipmentVisitAttribute("eq_height");
  public static final NbiEquipmentVisitAttribute ISO = new NbiEquipmentVisitAttribute("iso");
  public static final NbiEquipmentVisitAttribute GROSS_WT = new NbiEquipmentVisitAttribute("gross_wt");
  /**
   * GROSS_UNIT wraps "gross_wt_unit", pairing with GROSS_WT's "gross_wt".
   */
  public static final NbiEquipmentVisitAttribute GROSS_UNIT = new NbiEquipmentVisitAttribute("gross_wt_unit");


  public static final NbiEquipmentVisitAttribute COMMODITY_ID = new NbiEquipmentVisitAttribute("commodity_id");
  public static final NbiEquipmentVisitAttribute COMMODITY_NAME = new NbiEquipmentVisitAttribute("commodity_name");

  public static final NbiEquipmentVisitAttribute ON_POWER = new NbiEquipmentVisitAttribute("on_power");
  public static final NbiEquipmentVisitAttribute REEFER_TEMP = new NbiEquipmentVisitAttribute("reefer_temp");
  public static final NbiEquipmentVisitAttribute REEFER_TEMP_UNIT = new NbiEquipmentVisitAttribute("reefer_temp_unit");
  public static final NbiEquipmentVisitAttribute DAMAGE_LEVEL = new NbiEquipmentVisitAttribute("damage_level");

  public static final NbiEquipmentVisitAttribute HAZARD_LEVEL = new NbiEquipmentVisitAttribute("hazard_level");
  public static final NbiEquipmentVisitAttribute OOG = new NbiEquipmentVisitAttribute("oog");
  /**
   * STATUS ("status") is a different constant from VISIT_STATUS ("visit_status").
   */
  public static final NbiEquipmentVisitAttribute STATUS = new NbiEquipmentVisitAttribute("status");
  public static final NbiEquipmentVisitAttribute CATEGORY = new NbiEquipmentVisitAttribute("category");

  // Booking-level attributes
  public static final NbiEquipmentVisitAttribute LINE_ID = new NbiEquipmentVisitAttribute("line_id");

  public static final NbiEquipmentVisitAttribute POL = new NbiEquipmentVisitAttribute("pol");
  public static final NbiEquipmentVisitAttribute POD = new NbiEquipmentVisitAttribute("pod");
  public static final NbiEquipmentVisitAttribute ORIGIN_ID = new NbiEquipmentVisitAttribute("origin_id");
  /**
   * ORIGIN_NAME wraps the bare "origin", unlike SHIPPER_NAME and CONSIGNEE_NAME, whose strings end
   * in "_name".
   */
  public static final NbiEquipmentVisitAttribute ORIGIN_NAME = new NbiEquipmentVisitAttribute("origin");

  public static final NbiEquipmentVisitAttribute DESTINATION_ID = new NbiEquipmentVisitAttribute("destination_id");
  /**
   * As with origin, the name form is the bare "destination" and the id form is "destination_id".
   */
  public static final NbiEquipmentVisitAttribute DESTINATION_NAME = new NbiEquipmentVisitAttribute("destination");

  public static final NbiEquipmentVisitAttribute SHIPPER_ID = new NbiEquipmentVisitAttribute("shipper_id");
  public static final NbiEquipmentVisitAttribute SHIPPER_NAME = new NbiEquipmentVisitAttribute("shipper_name");

  public static final NbiEquipmentVisitAttribute CONSIGNEE_ID = new NbiEquipmentVisitAttribute("consignee_id");
  public static final NbiEquipmentVisitAttribute CONSIGNEE_NAME = new NbiEquipmentVisitAttribute("consignee_name");

  public static final NbiEquipmentVisitAttribute HOLD = new NbiEquipmentVisitAttribute("hold");
  public static final NbiEquipmentVisitAttribute ON_CHS_NBR = new NbiEquipmentVisitAttribute("on_chs_nbr");

  /**
   * _id is the only instance field, so it alone is written when an instance is serialized and it
   * is the key readResolve looks up. It is never null for these constants, since every call passes
   * a literal.
   */
  private final String _id;

  /**
   * The constructor is private and is called only from the static field initializers above, so the
   * set of instances is fixed once the class has loaded.
   */
  private NbiEquipmentVisitAttribute(String name) {
    _id = name;
    // Registering inside the constructor puts each constant in the map as soon as it is built,
    // with no separate setup step. The plain HashMap is written only during class initialization,
    // which the JVM finishes before other threads use the class. After that it is only read.
    _attributesById.put(name, this);
  }

  /**
   * A read-back copy is replaced by the constant with the same string.
   */
  private Object readResolve() {
    // Looks up the string read from the stream. For example, a stream holding "teu" resolves to
    // TEU, so == against TEU still matches. An _id with no entry in the map resolves to null.
    return _attributesById.get(_id);
  }

  /**
   * Returns the wrapped string rather than the field name, for example "pos_id" for POSITION_ID.
   */
  public String toString() {
    return _id;
  }
}
