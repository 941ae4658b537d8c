/*
 * Empty base type that NbiEquipmentVisitAttribute extends; it holds no state.
 */
package com.talbero.nbi.persistence.cache.dictionary;

public class NbiAttribute {
}
