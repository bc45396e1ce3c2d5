package com.renvivel.perfectlib.exceptions;

/**
 * Thrown when the detected face rect is out of boundary.
 */
public final class FaceRectOutOfBoundaryException extends RuntimeException
{
}
