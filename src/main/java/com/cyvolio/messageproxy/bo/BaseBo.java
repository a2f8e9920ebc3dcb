/*
 * Adds no members; subclasses get all their inherited behaviour from the common BaseBo it extends.
 */
package com.cyvolio.messageproxy.bo;

public abstract class BaseBo extends com.cyvolio.common.bo.BaseBo {
}
