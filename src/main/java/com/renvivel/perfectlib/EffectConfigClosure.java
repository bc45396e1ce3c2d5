package com.renvivel.perfectlib;

/** Empty class without members. */
class EffectConfigClosure {}
