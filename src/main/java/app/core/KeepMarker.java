package app.core;

import c.n.e_2;

/**
 * Empty class whose only role is to carry the class-level annotation.
 */
@e_2
public class KeepMarker
{
}
