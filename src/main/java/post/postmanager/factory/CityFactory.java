/*
 * Wraps a city name in a new City that has only its name set.
 */
package post.postmanager.factory;

import post.postmanager.model.address.implementation.City;

public class CityFactory {
    public static City createCity(String name){
        City city = new City();
        city.setName(name);
        return city;
    }
}
