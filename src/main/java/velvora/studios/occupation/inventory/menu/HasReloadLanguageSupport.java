/*
 * Lets an object refresh its translated text; MenuLanguageChanger calls it on every FlagItem.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.general.buttons.HasViewSupport;

public interface HasReloadLanguageSupport {

    void reloadLanguage(HasViewSupport hasViewSupport);
}
