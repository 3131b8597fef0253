/*
 * Stand-in for the RongCloud IM SDK's input-panel plugin (an extra action such as picking an
 * image), passed to the conversation screen's plugin-click callback.
 */
package io.rong.imkit.plugin;

/**
 * An extra action of the conversation input panel.
 */
public interface IPluginModule {
}
