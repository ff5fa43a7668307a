/*
 * Empty abstract base that lets its subclasses be serialized through Serializable.
 */
package app.base;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable{

}
