package app.model;

/**
 * What a popup menu binds when a load fails: the SDK's load error.
 */
public interface MenuModel {
}
