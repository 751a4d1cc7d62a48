package com.ellelia;

/**
 * A scale found in an item's name: its type as written and its level.
 */
public record ParsedDrillData(String type, int level) {}
