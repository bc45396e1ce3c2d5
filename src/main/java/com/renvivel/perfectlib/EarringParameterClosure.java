package com.renvivel.perfectlib;

/** Empty class without members. */
class EarringParameterClosure {}
