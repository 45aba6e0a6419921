// Stand-in for the spellbook library's cast sources.
package io.redspace.ironsspellbooks.api.spells;

public enum CastSource {
    SCROLL, NONE
}
