/*
 * Serializable parent of the entities; it has no fields, so it adds nothing to their equality
 * checks.
 */
package io.miritec.springbootplus.common.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 实体父类
 * </p>
 */
@Data
public abstract class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
}
