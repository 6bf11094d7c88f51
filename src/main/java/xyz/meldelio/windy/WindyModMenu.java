package xyz.meldelio.windy;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Presents {@link ConfigScreen Windy's configuration screen} through Mod Menu.
 *
 * @see #getModConfigScreenFactory() getModConfigScreenFactory()
 */
public final class WindyModMenu implements ModMenuApi {
  /**
   * Creates an instance of {@link WindyModMenu}.
   */
  public WindyModMenu() {
  }
  
  /**
   * Mod Menu calls this to build the config screen; the method reference must match
   * ConfigScreenFactory's single-argument parent-screen signature.
   */
  @Override
  public ConfigScreenFactory<?> getModConfigScreenFactory() {
    return ConfigScreen::create;
  }
}
