package post.postmanager.graphic.component;

/**
 * Práva na komponenety
 * 
 *
 */
public interface IComponent {

}
