package com.renvivel.perfectlib;

/**
 * Marker interface of what the hand try-on appliers (NailVtoApplier, RingVtoApplier,
 * WatchVtoApplier, BraceletVtoApplier) apply on: the live {@link HandCam} or the still photo of
 * {@link PhotoHandAr}. It has no members.
 */
public interface HandApplierTarget {}
