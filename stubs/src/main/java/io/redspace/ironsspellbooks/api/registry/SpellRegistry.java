// Stand-in for the spellbook library's spell registry, filled by the library and its add-ons at start-up.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import java.util.HashMap;
import java.util.Map;

public class SpellRegistry {
    public static final Map<String, AbstractSpell> REGISTRY = new HashMap<>();

    public static AbstractSpell getSpell(String id) {
        return REGISTRY.get(id);
    }
}
