/*
 * Turns plain form strings into an address object. "MALE" or "FEMALE" gives a Receiver with that
 * gender and the last name, and "COMPANY" or "EMPTY" gives a Company that ignores lastName. Name,
 * street, city and number are then set the same way on whichever object was chosen. A null gender
 * throws a NullPointerException at the first equals call.
 */
package post.postmanager.factory;

import post.postmanager.model.address.IAddress;
import post.postmanager.model.address.implementation.Company;
import post.postmanager.model.address.implementation.Gender;
import post.postmanager.model.address.implementation.Receiver;

public class AddressFactory {
    public static IAddress createAddress(String gender,String name,String lastName,String address,String city,String number){
        // This plain object is returned when gender matches none of the four strings. Matching is
        // case-sensitive, so "male" lands here.
        IAddress userAddress = new IAddress();
        if(gender.equals("MALE")){
            Receiver receiverAddress  = new Receiver();
            receiverAddress.setGender(Gender.MALE);
            receiverAddress.setLastName(lastName);
            userAddress = receiverAddress;
        }else if(gender.equals("FEMALE")){
            Receiver receiverAddress  = new Receiver();
            receiverAddress.setGender(Gender.FEMALE);
            receiverAddress.setLastName(lastName);
            userAddress = receiverAddress;
        }else if(gender.equals("COMPANY")){
            userAddress = new Company();
        }else if(gender.equals("EMPTY")){
            userAddress = new Company();
        }
        userAddress.setName(name);
        userAddress.setAddress(address);
        // The city string is wrapped in a new City by CityFactory, so two addresses never share
        // one City object.
        userAddress.setCity(CityFactory.createCity(city));
        userAddress.setNumber(number);
        
        return userAddress;
    }
}
